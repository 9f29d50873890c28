/*
 * Gson model pairing the Heating and Cooling degree-day amounts of a forecast day, each held as a
 * Metric that stays null when its key is absent.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class DegreeDaySummary {
    @SerializedName("Heating")
    private Metric Heating;
    @SerializedName("Cooling")
    private Metric Cooling;

    public Metric getHeating() {
        return Heating;
    }

    public void setHeating(Metric heating) {
        Heating = heating;
    }

    public Metric getCooling() {
        return Cooling;
    }

    public void setCooling(Metric cooling) {
        Cooling = cooling;
    }
}
