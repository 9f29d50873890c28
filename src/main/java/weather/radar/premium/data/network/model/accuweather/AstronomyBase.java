/*
 * Gson model for a rise and set pair, each given as a time string and as an epoch value, with
 * plain accessors.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class AstronomyBase {
    @SerializedName("Rise")
    private String Rise;
    /**
     * The epoch fields are Strings: Gson stores a JSON number here as its decimal text, so callers
     * must parse it, for example with Long.parseLong, before doing time arithmetic.
     */
    @SerializedName("EpochRise")
    private String EpochRise;
    @SerializedName("Set")
    private String Set;
    @SerializedName("EpochSet")
    private String EpochSet;

    public String getRise() {
        return Rise;
    }

    public void setRise(String rise) {
        Rise = rise;
    }

    public String getEpochRise() {
        return EpochRise;
    }

    public void setEpochRise(String epochRise) {
        EpochRise = epochRise;
    }

    public String getSet() {
        return Set;
    }

    public void setSet(String set) {
        Set = set;
    }

    public String getEpochSet() {
        return EpochSet;
    }

    public void setEpochSet(String epochSet) {
        EpochSet = epochSet;
    }
}
