/*
 * One measured value with its unit, e.g. {"Value": 21.5, "Unit": "C", "UnitType": 17}.
 */
package weather.radar.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class Metric {
    @SerializedName("Value") private double Value;

    @SerializedName("Unit") private String Unit;

    @SerializedName("UnitType") private int UnitType;

    public double getValue() {
        return Value;
    }
}
