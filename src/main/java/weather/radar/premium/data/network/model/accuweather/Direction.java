/*
 * Gson model for a direction given in degrees and as localized and English text.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class Direction {
    @SerializedName("Degrees")
    private double degree;
    @SerializedName("Localized")
    private String localize;
    @SerializedName("English")
    private String english;

    public double getDegree() {
        return degree;
    }

    public void setDegree(double degree) {
        this.degree = degree;
    }

    public String getLocalize() {
        return localize;
    }

    public void setLocalize(String localize) {
        this.localize = localize;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }
}
