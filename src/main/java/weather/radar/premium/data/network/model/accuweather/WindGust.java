/*
 * Holds only a gust Speed as an IndexItem; unlike WindGust2, it has no Direction.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class WindGust {
    @SerializedName("Speed") private IndexItem Speed;

    public IndexItem getSpeed() {
        return Speed;
    }

    public void setSpeed(IndexItem speed) {
        Speed = speed;
    }
}
