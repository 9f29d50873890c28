/*
 * Holds the user's unit choices: four two-way choices stored as booleans, and speed and pressure
 * stored as int codes from DefaultConfig. A new instance starts with every boolean true, the km/h
 * speed code and the millibar pressure code. update replaces all six values at once, and map2Model
 * copies them into a UnitsSettingMapping.
 */
package weather.radar.premium.data.db;

import io.realm.RealmObject;

import weather.radar.premium.data.mapping.UnitsSettingMapping;
import weather.radar.premium.utils.DefaultConfig;

public class UnitsSettingRealm extends RealmObject {
    /**
     * Each boolean picks one of two units; true is the default that the constructor sets.
     */
    private boolean temperature;

    private boolean timeFormat;

    private boolean preciptitation;

    /**
     * Int code meant to match a DefaultConfig speed constant; any int passed in is stored as
     * given.
     */
    private int speed;

    private boolean distance;

    /**
     * Int code meant to match a DefaultConfig pressure constant, stored as given like speed.
     */
    private int pressure;

    public UnitsSettingRealm() {
        this.temperature = true;
        this.timeFormat = true;
        this.preciptitation = true;
        this.speed = DefaultConfig.SPEED_UNIT_KMH;
        this.pressure = DefaultConfig.PRESSURE_UNIT_MBAR;
        this.distance = true;
    }

    public boolean isTemperature() {
        return temperature;
    }

    public void setTemperature(boolean temperature) {
        this.temperature = temperature;
    }

    public boolean isTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(boolean timeFormat) {
        this.timeFormat = timeFormat;
    }

    public boolean isPreciptitation() {
        return preciptitation;
    }

    public void setPreciptitation(boolean preciptitation) {
        this.preciptitation = preciptitation;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public boolean isDistance() {
        return distance;
    }

    public void setDistance(boolean distance) {
        this.distance = distance;
    }

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public UnitsSettingMapping map2Model() {
        return new UnitsSettingMapping(this.temperature, this.timeFormat,
                this.preciptitation, this.speed, this.distance, this.pressure
        );
    }

    /**
     * Overwrites every field in one call. SettingRealm.updateUnits calls it with the same argument
     * order and then stamps its own lastUpdate.
     */
    public void update(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure) {
        this.temperature = temperature;
        this.timeFormat = timeFormat;
        this.preciptitation = preciptitation;
        this.speed = speed;
        this.pressure = pressure;
        this.distance = distance;
    }

}
