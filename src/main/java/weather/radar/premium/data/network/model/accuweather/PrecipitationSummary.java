/*
 * Groups a current Precipitation entry with totals for trailing windows from the past hour out to
 * the past 24 hours, each as its own IndexItem. Gson fills the fields from their SerializedName
 * keys. The accessors above the field declarations only pass references through and compute
 * nothing, so a window missing from the response reads back as null.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class PrecipitationSummary {

    @SerializedName("Precipitation") private IndexItem Precipitation;

    public IndexItem getPrecipitation() {
        return Precipitation;
    }

    public void setPrecipitation(IndexItem precipitation) {
        Precipitation = precipitation;
    }

    public IndexItem getPastHour() {
        return PastHour;
    }

    public void setPastHour(IndexItem pastHour) {
        PastHour = pastHour;
    }

    public IndexItem getPast3Hours() {
        return Past3Hours;
    }

    public void setPast3Hours(IndexItem past3Hours) {
        Past3Hours = past3Hours;
    }

    public IndexItem getPast6Hours() {
        return Past6Hours;
    }

    public void setPast6Hours(IndexItem past6Hours) {
        Past6Hours = past6Hours;
    }

    public IndexItem getPast9Hours() {
        return Past9Hours;
    }

    public void setPast9Hours(IndexItem past9Hours) {
        Past9Hours = past9Hours;
    }

    public IndexItem getPast12Hours() {
        return Past12Hours;
    }

    public void setPast12Hours(IndexItem past12Hours) {
        Past12Hours = past12Hours;
    }

    public IndexItem getPast18Hours() {
        return Past18Hours;
    }

    public void setPast18Hours(IndexItem past18Hours) {
        Past18Hours = past18Hours;
    }

    public IndexItem getPast24Hours() {
        return Past24Hours;
    }

    public void setPast24Hours(IndexItem past24Hours) {
        Past24Hours = past24Hours;
    }

    /**
     * Declaration order does not matter to Gson, which maps by key. The windows are independent
     * values, and nothing here checks that a longer window holds a larger total.
     */
    @SerializedName("PastHour") private IndexItem PastHour;

    @SerializedName("Past3Hours") private IndexItem Past3Hours;

    @SerializedName("Past6Hours") private IndexItem Past6Hours;

    @SerializedName("Past9Hours") private IndexItem Past9Hours;

    @SerializedName("Past12Hours") private IndexItem Past12Hours;

    @SerializedName("Past18Hours") private IndexItem Past18Hours;

    @SerializedName("Past24Hours") private IndexItem Past24Hours;
}
