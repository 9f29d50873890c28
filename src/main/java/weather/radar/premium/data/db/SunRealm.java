/*
 * Stores sunrise and sunset values from a network Sun model as strings, plus an hours-of-sun
 * figure, and maps the three into a SunMapping.
 */
package weather.radar.premium.data.db;

import io.realm.RealmObject;

import weather.radar.premium.data.mapping.SunMapping;
import weather.radar.premium.data.network.model.accuweather.Sun;

public class SunRealm extends RealmObject {
    private String SunEpochRise;

    private String SunEpochSet;

    private float HoursOfSun;

    public SunRealm() {

    }

    /**
     * Copies only rise and set; HoursOfSun keeps its earlier value and changes only through
     * setHoursOfSun.
     */
    public void setData(Sun sun) {
        setSunEpochRise(sun.getRise());
        setSunEpochSet(sun.getSet());
    }

    public String getSunEpochRise() {
        return SunEpochRise;
    }

    /**
     * Private, so rise and set can only change through setData.
     */
    private void setSunEpochRise(String sunEpochRise) {
        SunEpochRise = sunEpochRise;
    }

    public String getSunEpochSet() {
        return SunEpochSet;
    }

    private void setSunEpochSet(String sunEpochSet) {
        SunEpochSet = sunEpochSet;
    }

    public float getHoursOfSun() {
        return HoursOfSun;
    }

    public void setHoursOfSun(float hoursOfSun) {
        HoursOfSun = hoursOfSun;
    }

    public SunMapping map2Model() {
        return new SunMapping(this.SunEpochRise, this.SunEpochSet, this.HoursOfSun);
    }
}
