/*
 * Holds a wind Direction and a Speed typed as IndexItem. Wind2 uses the same keys but a Metric
 * speed, and Gson decodes each class by its declared field types.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class Wind {

    @SerializedName("Direction") private Direction Direction;

    public Direction getDirection() {
        return Direction;
    }

    public void setDirection(Direction direction) {
        Direction = direction;
    }

    public IndexItem getSpeed() {
        return Speed;
    }

    public void setSpeed(IndexItem speed) {
        Speed = speed;
    }

    @SerializedName("Speed") private IndexItem Speed;
}
