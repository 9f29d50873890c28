/*
 * Gson model for one alarm inside an AlarmItem, holding its type text and three IndexItem values
 * for day, night and the alarm's value.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class AlarmSubItem {

    /**
     * Day, Night and Value share the IndexItem shape, and any of them is null when its key is
     * missing from the response.
     */
    @SerializedName("Day")
    private IndexItem Day;

    @SerializedName("Night")
    private IndexItem Night;

    @SerializedName("AlarmType")
    private String AlarmType;

    @SerializedName("Value")
    private IndexItem Value;

    public String getAlarmType() {
        return AlarmType;
    }

    public void setAlarmType(String alarmType) {
        AlarmType = alarmType;
    }

    public IndexItem getValue() {
        return Value;
    }

    public void setValue(IndexItem value) {
        Value = value;
    }

    public IndexItem getDay() {
        return Day;
    }

    public void setDay(IndexItem day) {
        Day = day;
    }

    public IndexItem getNight() {
        return Night;
    }

    public void setNight(IndexItem night) {
        Night = night;
    }
}
