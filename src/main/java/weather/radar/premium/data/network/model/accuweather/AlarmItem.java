/*
 * Gson model for one element of the array returned by ApiHelper.getAlarm: a date in both text and
 * epoch form, two links, and a nested list of AlarmSubItem entries.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlarmItem {
    @SerializedName("Date")
    private String Date;
    @SerializedName("EpochDate")
    private long EpochDate;
    /**
     * This is null, not empty, when the response omits Alarms, so callers that iterate it must
     * check first; an empty JSON array yields an empty list.
     */
    @SerializedName("Alarms")
    private List<AlarmSubItem> Alarms;
    @SerializedName("MobileLink")
    private String MobileLink;
    @SerializedName("Link")
    private String Link;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public long getEpochDate() {
        return EpochDate;
    }

    public void setEpochDate(long epochDate) {
        EpochDate = epochDate;
    }

    public List<AlarmSubItem> getAlarms() {
        return Alarms;
    }

    public void setAlarms(List<AlarmSubItem> alarms) {
        Alarms = alarms;
    }

    public String getMobileLink() {
        return MobileLink;
    }

    public void setMobileLink(String mobileLink) {
        MobileLink = mobileLink;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }
}
