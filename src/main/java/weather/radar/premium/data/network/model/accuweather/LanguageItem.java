/*
 * Describes one entry from the weather API's language list, decoded by Gson through the
 * SerializedName keys. Every field also carries Expose, which only matters for a Gson instance
 * built to exclude fields that lack it; with such an instance these fields are still read and
 * written. The accessors only pass values through.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageItem {

    /**
     * A boxed Integer rather than int, so a missing ID stays null instead of 0. Unboxing getID()
     * into an int then throws NullPointerException.
     */
    @Expose
    @SerializedName("ID")
    private Integer iD;

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("DisplayName")
    private String displayName;

    @Expose
    @SerializedName("LocalizedName")
    private String localizedName;

    @Expose
    @SerializedName("ISO")
    private String iSO;

    /**
     * Also boxed, with the same null-when-absent behaviour as the ID.
     */
    @Expose
    @SerializedName("LanguageType")
    private Integer languageType;

    @Expose
    @SerializedName("MicroSoftName")
    private String microSoftName;

    @Expose
    @SerializedName("MicroSoftCode")
    private String microSoftCode;

    /**
     * Kept as the raw string; nothing parses it here.
     */
    @Expose
    @SerializedName("TimeStamp")
    private String timeStamp;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public String getISO() {
        return iSO;
    }

    public void setISO(String iSO) {
        this.iSO = iSO;
    }

    public Integer getLanguageType() {
        return languageType;
    }

    public void setLanguageType(Integer languageType) {
        this.languageType = languageType;
    }

    public String getMicroSoftName() {
        return microSoftName;
    }

    public void setMicroSoftName(String microSoftName) {
        this.microSoftName = microSoftName;
    }

    public String getMicroSoftCode() {
        return microSoftCode;
    }

    public void setMicroSoftCode(String microSoftCode) {
        this.microSoftCode = microSoftCode;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
