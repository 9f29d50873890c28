/*
 * A city found for a "latitude,longitude" query: its location key, name and position.
 */
package weather.radar.premium.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * LocationByIPResponse and the items of AutoCompleteSearchResponse reuse this shape, so changing a
 * key here changes all three parsings.
 */
public class GeopositionSearchResponse {
    /**
     * The location key that WeatherJob passes to the current-condition, daily and hourly calls.
     */
    @SerializedName("Key") private String Key;

    @SerializedName("LocalizedName") private String LocalizedName;

    @SerializedName("GeoPosition") private GeoPosition GeoPosition;

    public String getKey() {
        return Key;
    }

    public String getLocalizedName() {
        return LocalizedName;
    }

    public GeoPosition getGeoPosition() {
        return GeoPosition;
    }

    /**
     * The class is static so Gson can build it without an outer instance. If "GeoPosition" is
     * absent the getter returns null. If its keys are absent, latitude and longitude read 0.
     */
    public static class GeoPosition {
        @SerializedName("Latitude") private double Latitude;

        @SerializedName("Longitude") private double Longitude;

        public double getLatitude() {
            return Latitude;
        }

        public double getLongitude() {
            return Longitude;
        }
    }
}
