/*
 * Holds a minimum and a maximum Metric, filled by Gson from the Minimum and Maximum keys; nothing
 * checks their order. The Temperature field in HourlyForecastItem is a Metric, not this class.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class Temperature {
    @SerializedName("Minimum") private Metric Minimum;

    public Metric getMinimum() {
        return Minimum;
    }

    public void setMinimum(Metric minimum) {
        Minimum = minimum;
    }

    public Metric getMaximum() {
        return Maximum;
    }

    public void setMaximum(Metric maximum) {
        Maximum = maximum;
    }

    @SerializedName("Maximum") private Metric Maximum;
}
