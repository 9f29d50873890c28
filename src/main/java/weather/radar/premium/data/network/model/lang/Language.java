/*
 * One entry of the bundled language list (assets/lang.json), with the same keys as LanguageItem.
 */
package weather.radar.premium.data.network.model.lang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Language {

    @Expose
    @SerializedName("DisplayName")
    private String displayName;

    @Expose
    @SerializedName("LocalizedName")
    private String localizedName;

    @Expose
    @SerializedName("ISO")
    private String iSO;

    public String getDisplayName() {
        return displayName;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getISO() {
        return iSO;
    }
}
