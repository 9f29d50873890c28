/*
 * Pairs a minimum and a maximum IndexItem, filled by Gson from the Minimum and Maximum keys; each
 * range in TemperatureSummary uses this type.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class MinMaxIndex {

    @SerializedName("Minimum") private IndexItem Minimum;

    public IndexItem getMinimum() {
        return Minimum;
    }

    public void setMinimum(IndexItem minimum) {
        Minimum = minimum;
    }

    public IndexItem getMaximum() {
        return Maximum;
    }

    public void setMaximum(IndexItem maximum) {
        Maximum = maximum;
    }

    /**
     * Gson maps fields by annotation key, not by position, so declaring this after the accessors
     * has no effect.
     */
    @SerializedName("Maximum") private IndexItem Maximum;


}
