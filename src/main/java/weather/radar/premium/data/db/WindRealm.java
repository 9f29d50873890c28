/*
 * Stores one wind reading as a speed in six units plus a localized direction string, filled from
 * either of two network wind shapes. Both setData overloads round the incoming km/h speed to a
 * whole number first and derive every other unit from that rounded value through SpeedUtils.
 * map2Model passes all six speeds and the direction into a WindMapping.
 */
package weather.radar.premium.data.db;

import io.realm.RealmObject;

import weather.radar.premium.data.mapping.WindMapping;
import weather.radar.premium.data.network.model.accuweather.Wind;
import weather.radar.premium.data.network.model.accuweather.Wind2;
import weather.radar.premium.utils.SpeedUtils;

public class WindRealm extends RealmObject {

    /**
     * Rounded km/h speed, which every other speed field is computed from.
     */
    private float speedUnit_KMH;

    private float speedUnit_KPH;

    private float speedUnit_MPH;

    private float speedUnit_MS;

    private float speedUnit_BEA;

    /**
     * Written directly inside setData and read by map2Model; it has no getter or setter.
     */
    private float speedUnit_FTS;

    private String direction;

    public WindRealm() {
    }

    /**
     * Fills from a Wind2, whose speed carries a single value read as km/h. The km/h field must be
     * set first because the conversions below read it. For a reported 12.6 the field holds 13, and
     * every other unit is computed from 13, not 12.6.
     */
    public void setData(Wind2 wind) {
        setSpeedUnit_KMH(Math.round(wind.getSpeed().getValue()));

        setSpeedUnit_KPH(SpeedUtils.kmh2Kph(speedUnit_KMH));
        setSpeedUnit_MPH(SpeedUtils.kmh2Mph(speedUnit_KMH));
        setSpeedUnit_MS(SpeedUtils.kmh2Ms(speedUnit_KMH));
        setSpeedUnit_BEA(SpeedUtils.kmh2Beau(speedUnit_KMH));
        speedUnit_FTS = SpeedUtils.kmh2Fts(speedUnit_KMH);
        setDirection(wind.getDirection().getLocalize());
    }

    /**
     * Same steps as the Wind2 overload, but the km/h value comes from the metric part of the
     * speed. The direction in both cases is the localized text from the network model.
     */
    public void setData(Wind wind) {
        setSpeedUnit_KMH(Math.round(wind.getSpeed().getMetric().getValue()));

        setSpeedUnit_KPH(SpeedUtils.kmh2Kph(speedUnit_KMH));
        setSpeedUnit_MPH(SpeedUtils.kmh2Mph(speedUnit_KMH));
        setSpeedUnit_MS(SpeedUtils.kmh2Ms(speedUnit_KMH));
        setSpeedUnit_BEA(SpeedUtils.kmh2Beau(speedUnit_KMH));
        speedUnit_FTS = SpeedUtils.kmh2Fts(speedUnit_KMH);
        setDirection(wind.getDirection().getLocalize());
    }

    public float getSpeedUnit_KMH() {
        return speedUnit_KMH;
    }

    public void setSpeedUnit_KMH(float speedUnit_KMH) {
        this.speedUnit_KMH = speedUnit_KMH;
    }

    public float getSpeedUnit_KPH() {
        return speedUnit_KPH;
    }

    public void setSpeedUnit_KPH(float speedUnit_KPH) {
        this.speedUnit_KPH = speedUnit_KPH;
    }

    public float getSpeedUnit_MPH() {
        return speedUnit_MPH;
    }

    public void setSpeedUnit_MPH(float speedUnit_MPH) {
        this.speedUnit_MPH = speedUnit_MPH;
    }

    public float getSpeedUnit_MS() {
        return speedUnit_MS;
    }

    public void setSpeedUnit_MS(float speedUnit_MS) {
        this.speedUnit_MS = speedUnit_MS;
    }

    public float getSpeedUnit_BEA() {
        return speedUnit_BEA;
    }

    public void setSpeedUnit_BEA(float speedUnit_BEA) {
        this.speedUnit_BEA = speedUnit_BEA;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * Argument order must match the WindMapping constructor: KMH, KPH, MPH, MS, BEA, FTS, then
     * direction.
     */
    public WindMapping map2Model() {
        return new WindMapping(
                this.speedUnit_KMH,
                this.speedUnit_KPH,
                this.speedUnit_MPH,
                this.speedUnit_MS,
                this.speedUnit_BEA,
                this.speedUnit_FTS,
                this.direction
        );
    }
}
