/*
 * Holds gust data with both a Direction and a Metric Speed and serves as the WindGust field of
 * HourlyForecastItem; Gson leaves either field null when its key is absent.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class WindGust2 {
    @SerializedName("Direction") private Direction Direction;

    public Direction getDirection() {
        return Direction;
    }

    public void setDirection(Direction direction) {
        Direction = direction;
    }

    public Metric getSpeed() {
        return Speed;
    }

    public void setSpeed(Metric speed) {
        Speed = speed;
    }

    @SerializedName("Speed") private Metric Speed;
}
