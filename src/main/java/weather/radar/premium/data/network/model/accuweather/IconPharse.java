/*
 * Weather icon number and its phrase, the part shared by the day and night halves of a daily
 * forecast.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class IconPharse {
    @SerializedName("Icon") private int Icon;

    @SerializedName("IconPhrase") private String IconPhrase;

    public int getIcon() {
        return Icon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }
}
