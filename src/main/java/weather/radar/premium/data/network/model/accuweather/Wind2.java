/*
 * Uses the same Direction and Speed keys as Wind, but Speed decodes into a Metric;
 * HourlyForecastItem uses this class for its Wind field.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class Wind2 {

    @SerializedName("Direction") private Direction Direction;

    @SerializedName("Speed") private Metric Speed;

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
}
