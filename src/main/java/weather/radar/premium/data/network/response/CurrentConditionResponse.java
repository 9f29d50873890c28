/*
 * One current-condition observation (the service answers an array of these); holds the parts
 * LocationWeatherRealm.updateCurrentCondition stores.
 */
package weather.radar.premium.data.network.response;

import com.google.gson.annotations.SerializedName;

import weather.radar.premium.data.network.model.accuweather.IndexItem;
import weather.radar.premium.data.network.model.accuweather.Wind;

public class CurrentConditionResponse {
    @SerializedName("WeatherText") private String WeatherText;

    @SerializedName("WeatherIcon") private int WeatherIcon;

    /**
     * The IndexItem fields (temperature, real feel, dew point, visibility, pressure) each hold a
     * metric and an imperial reading. Read one with getMetric() or getImperial(), then getValue().
     */
    @SerializedName("Temperature") private IndexItem Temperature;

    @SerializedName("RealFeelTemperature") private IndexItem RealFeelTemperature;

    /**
     * Humidity is a bare number, not an IndexItem, so it has no unit pair. A missing key reads as
     * 0.
     */
    @SerializedName("RelativeHumidity") private float RelativeHumidity;

    @SerializedName("DewPoint") private IndexItem DewPoint;

    @SerializedName("Wind") private Wind Wind;

    @SerializedName("UVIndex") private int UVIndex;

    @SerializedName("Visibility") private IndexItem Visibility;

    @SerializedName("Pressure") private IndexItem Pressure;

    public String getWeatherText() {
        return WeatherText;
    }

    public int getWeatherIcon() {
        return WeatherIcon;
    }

    public IndexItem getTemperature() {
        return Temperature;
    }

    public IndexItem getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public float getRelativeHumidity() {
        return RelativeHumidity;
    }

    public IndexItem getDewPoint() {
        return DewPoint;
    }

    public Wind getWind() {
        return Wind;
    }

    /**
     * The getter keeps the lower-case u spelling, and callers must use it as written. A missing
     * key gives 0, which cannot be told apart from a real index of 0.
     */
    public int getuVIndex() {
        return UVIndex;
    }

    public IndexItem getVisibility() {
        return Visibility;
    }

    public IndexItem getPressure() {
        return Pressure;
    }
}
