/*
 * Air-quality feed for a place; only the index in "data"."aqi" is read.
 */
package weather.radar.premium.data.network.response;

import com.google.gson.annotations.SerializedName;

public class AirQualityIndexResponse {
    @SerializedName("data") private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("aqi") private int aqi;

        public int getAqi() {
            return aqi;
        }
    }
}
