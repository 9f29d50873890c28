/*
 * The daily forecast answer: its "DailyForecasts" list, one item per day (15 for the 15-day call).
 */
package weather.radar.premium.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import weather.radar.premium.data.network.model.accuweather.DailyForcastItem;

public class DailyForecastResponse {
    @SerializedName("DailyForecasts") private List<DailyForcastItem> DailyForecasts;

    public List<DailyForcastItem> getDailyForecasts() {
        return DailyForecasts;
    }
}
