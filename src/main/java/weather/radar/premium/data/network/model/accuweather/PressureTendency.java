/*
 * Holds the pressure tendency as localized text and a Code string, both taken raw from the
 * response.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class PressureTendency {

    /**
     * The LocalizedText key maps onto a field named localize. Renaming the field keeps decoding
     * working, but changing the annotation breaks it.
     */
    @SerializedName("LocalizedText") private String localize;

    public String getLocalize() {
        return localize;
    }

    public void setLocalize(String localize) {
        this.localize = localize;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    @SerializedName("Code") private String  Code;
}
