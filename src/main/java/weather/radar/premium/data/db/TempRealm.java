/*
 * Keeps one temperature reading in both Celsius and Fahrenheit, so readers pick a unit without
 * converting, and maps the pair into a TempMapping.
 */
package weather.radar.premium.data.db;

import io.realm.RealmObject;

import weather.radar.premium.data.mapping.TempMapping;
import weather.radar.premium.data.network.model.accuweather.Metric;
import weather.radar.premium.utils.UnitsUtil;

public class TempRealm extends RealmObject {
    private float valueUnitC;

    private float valueUnitF;

    public TempRealm() {
    }

    /**
     * Treats the Metric value as Celsius, narrows it to float, and derives Fahrenheit from that
     * same float through UnitsUtil. The private setters make this the only way to fill both
     * fields, so they stay in step.
     */
    public void setData(Metric temperature) {
        setValueUnitC((float) temperature.getValue());
        setValueUnitF(UnitsUtil.convertCelciusToFahrenheit((float) temperature.getValue()));
    }

    public float getValueUnitC() {
        return valueUnitC;
    }

    private void setValueUnitC(float valueUnitC) {
        this.valueUnitC = valueUnitC;
    }

    public float getValueUnitF() {
        return valueUnitF;
    }

    private void setValueUnitF(float valueUnitF) {
        this.valueUnitF = valueUnitF;
    }

    public TempMapping map2Model() {
        return new TempMapping(this.valueUnitC, this.valueUnitF);
    }
}
