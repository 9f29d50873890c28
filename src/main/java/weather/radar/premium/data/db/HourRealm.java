/*
 * Stores one hour of an hourly forecast as a Realm object with scalar values and links to two
 * TempRealm readings and a WindRealm. setData copies the scalars from a HourlyForecastItem and
 * creates each linked child through the given Realm, so the children are managed objects.
 * map2Model later turns the record into an HourMapping, mapping each linked child only when it is
 * present. Because Realm.createObject works only inside a write transaction, setData must be
 * called while one is open on that Realm.
 */
package weather.radar.premium.data.db;

import io.realm.Realm;
import io.realm.RealmObject;

import weather.radar.premium.data.mapping.HourMapping;
import weather.radar.premium.data.network.model.accuweather.HourlyForecastItem;

public class HourRealm extends RealmObject {
    private long EpochDateTime;
    private int WeatherIcon;
    private String IconPhrase;
    private TempRealm Temperature;
    private TempRealm RealFeelTemperature;
    private WindRealm WindRealm;
    private int PrecipitationProbability;
    private String DateTime;

    public HourRealm() {
    }

    /**
     * Children are created with mRealm.createObject rather than a constructor, so each is written
     * into the database as it is made, then filled, then linked. The item's temperature, real-feel
     * temperature and wind go straight to the children's setData without a null check.
     */
    public void setData(HourlyForecastItem item, Realm mRealm) {
        setDateTime(item.getDateTime());
        setEpochDateTime(item.getEpochDateTime());
        setWeatherIcon(item.getWeatherIcon());
        setIconPhrase(item.getIconPhrase());

        TempRealm temp = mRealm.createObject(TempRealm.class);
        temp.setData(item.getTemperature());
        setTemperature(temp);

        TempRealm realFeelTemp = mRealm.createObject(TempRealm.class);
        realFeelTemp.setData(item.getRealFeelTemperature());
        setRealFeelTemperature(realFeelTemp);

        WindRealm windRealm = mRealm.createObject(WindRealm.class);
        windRealm.setData(item.getWind());
        setWindRealm(windRealm);

        // Math.round turns the item's fractional probability into the nearest whole number for the
        // int field; for example 42.5 becomes 43 and 42.4 becomes 42.
        setPrecipitationProbability(Math.round(item.getPrecipitationProbability()));
    }


    public long getEpochDateTime() {
        return EpochDateTime;
    }

    public void setEpochDateTime(long epochDateTime) {
        EpochDateTime = epochDateTime;
    }

    public int getWeatherIcon() {
        return WeatherIcon;
    }

    public void setWeatherIcon(int weatherIcon) {
        WeatherIcon = weatherIcon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public void setIconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    public TempRealm getTemperature() {
        return Temperature;
    }

    public void setTemperature(TempRealm temperature) {
        Temperature = temperature;
    }

    public TempRealm getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public void setRealFeelTemperature(TempRealm realFeelTemperature) {
        RealFeelTemperature = realFeelTemperature;
    }

    public WindRealm getWindRealm() {
        return WindRealm;
    }

    public void setWindRealm(WindRealm windRealm) {
        WindRealm = windRealm;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    public void setPrecipitationProbability(int precipitationProbability) {
        PrecipitationProbability = precipitationProbability;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    /**
     * The linked readings and wind are mapped only when set; the scalar fields, including
     * DateTime, pass through unchanged.
     */
    public HourMapping map2Model() {
        return new HourMapping(
                EpochDateTime,
                WeatherIcon,
                IconPhrase,
                Temperature != null ? Temperature.map2Model() : null,
                RealFeelTemperature != null ? RealFeelTemperature.map2Model() : null,
                WindRealm != null ? WindRealm.map2Model() : null,
                PrecipitationProbability,
                DateTime

        );
    }
}
