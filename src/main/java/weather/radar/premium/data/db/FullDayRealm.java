/*
 * Stores one day of a daily forecast as a Realm object linking to minimum and maximum
 * temperatures, day and night DayItemRealm halves, and sun and moon data. setForecast builds all
 * six children from a DailyForcastItem and links them. map2Model walks the same links to produce a
 * FullDayMapping, mapping each child that is present and passing null for any that is missing.
 * Children are made with plain constructors rather than through a Realm, so setForecast needs no
 * Realm instance.
 */
package weather.radar.premium.data.db;

import io.realm.RealmObject;

import weather.radar.premium.data.mapping.FullDayMapping;
import weather.radar.premium.data.network.model.accuweather.DailyForcastItem;

public class FullDayRealm extends RealmObject {
    private String EpochDate;
    private TempRealm minTemp;
    private TempRealm maxTemp;
    private DayItemRealm day;
    private DayItemRealm night;
    private SunRealm sunRealm;
    private MoonRealm moonRealm;

    public FullDayRealm() {
    }



    /**
     * Copies the date string, then builds each child from the matching part of the forecast; the
     * temperature part supplies both minimum and maximum. The DayItemRealm children get no wind
     * here, because DayItemRealm.setData does not fill it. The forecast, its temperature and its
     * day and night parts must be non-null, since their methods are called directly.
     */
    public void setForecast(DailyForcastItem forcast) {
        setEpochDate(forcast.getDate());
        DayItemRealm day = new DayItemRealm();
        day.setData(forcast.getDay());
        setDay(day);
        MoonRealm moonRealm = new MoonRealm();
        moonRealm.setData(forcast.getMoon());
        setMoonRealm(moonRealm);
        SunRealm sunRealm = new SunRealm();
        sunRealm.setData(forcast.getSun());
        setSunRealm(sunRealm);
        DayItemRealm night = new DayItemRealm();
        night.setData(forcast.getNight());
        setNight(night);
        TempRealm minTemp = new TempRealm();
        minTemp.setData(forcast.getTemperature().getMinimum());
        setMinTemp(minTemp);
        TempRealm maxTemp = new TempRealm();
        maxTemp.setData(forcast.getTemperature().getMaximum());
        setMaxTemp(maxTemp);
    }

    public String getEpochDate() {
        return EpochDate;
    }

    public void setEpochDate(String epochDate) {
        EpochDate = epochDate;
    }

    public DayItemRealm getDay() {
        return day;
    }

    public void setDay(DayItemRealm day) {
        this.day = day;
    }

    public DayItemRealm getNight() {
        return night;
    }

    public void setNight(DayItemRealm night) {
        this.night = night;
    }

    public TempRealm getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(TempRealm minTemp) {
        this.minTemp = minTemp;
    }

    public TempRealm getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(TempRealm maxTemp) {
        this.maxTemp = maxTemp;
    }

    public SunRealm getSunRealm() {
        return sunRealm;
    }

    public void setSunRealm(SunRealm sunRealm) {
        this.sunRealm = sunRealm;
    }

    public MoonRealm getMoonRealm() {
        return moonRealm;
    }

    public void setMoonRealm(MoonRealm moonRealm) {
        this.moonRealm = moonRealm;
    }

    /**
     * Each link is null-checked because a record never filled by setForecast, or one with a
     * cleared link, holds null there; EpochDate is passed as stored, even when null.
     */
    public FullDayMapping map2Model() {
        return new FullDayMapping(EpochDate,
                minTemp != null ? minTemp.map2Model() : null,
                maxTemp != null ? maxTemp.map2Model() : null,
                day != null ? day.map2Model() : null,
                night != null ? night.map2Model() : null,
                sunRealm != null ? sunRealm.map2Model() : null,
                moonRealm != null ? moonRealm.map2Model() : null
        );
    }
}
