/*
 * Collects temperature ranges over the past 6, 12 and 24 hours, each as a MinMaxIndex, so a caller
 * reaches a value through a chain such as getPast6HourRange().getMinimum(). Gson fills the three
 * fields by key, and any range missing from the response stays null, so each step of such a chain
 * needs a null check.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class TemperatureSummary {

    @SerializedName("Past6HourRange") private MinMaxIndex Past6HourRange;

    public MinMaxIndex getPast6HourRange() {
        return Past6HourRange;
    }

    public void setPast6HourRange(MinMaxIndex past6HourRange) {
        Past6HourRange = past6HourRange;
    }

    public MinMaxIndex getPast12HourRange() {
        return Past12HourRange;
    }

    public void setPast12HourRange(MinMaxIndex past12HourRange) {
        Past12HourRange = past12HourRange;
    }

    public MinMaxIndex getPast24HourRange() {
        return Past24HourRange;
    }

    public void setPast24HourRange(MinMaxIndex past24HourRange) {
        Past24HourRange = past24HourRange;
    }

    @SerializedName("Past12HourRange") private MinMaxIndex Past12HourRange;

    @SerializedName("Past24HourRange") private MinMaxIndex Past24HourRange;


}
