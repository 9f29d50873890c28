/*
 * One reading given in both unit systems: "Metric" and "Imperial", each a Metric object.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class IndexItem {
    @SerializedName("Metric") private Metric Metric;

    @SerializedName("Imperial") private Metric Imperial;

    public Metric getMetric() {
        return Metric;
    }

    public Metric getImperial() {
        return Imperial;
    }
}
