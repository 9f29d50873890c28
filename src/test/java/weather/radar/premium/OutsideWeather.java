/*
 * Weather for the Outside* tests, stored for location "0" through the app's own data path
 * (DataManager insert/update methods with responses parsed by Gson in the server's shape).
 */
package weather.radar.premium;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Locale;

import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.network.model.accuweather.HourlyForecastItem;
import weather.radar.premium.data.network.response.CurrentConditionResponse;
import weather.radar.premium.data.network.response.DailyForecastResponse;

public final class OutsideWeather {
    /**
     * Gson.fromJson parses leniently, so it accepts the single-quoted JSON built below, and the
     * Java strings need no escaped double quotes.
     */
    private static final Gson GSON = new Gson();

    private OutsideWeather() {
    }

    /**
     * Location "0" named place, now at currentC °C "Sunny" (icon 1); days 2024-05-01.. (a
     * Wednesday, +07:00) with icon 3 + i, max 24.4 + i, min 12.6, rain 40%; hours 13:00.. with
     * icon 6 + i and 20 + i °C.
     */
    public static void store(DataManager dataManager, String place, double currentC) {
        // addNewPlace with no place and true creates the current-location entry, which the
        // following calls address by the id "0".
        dataManager.addNewPlace(null, true);
        dataManager.updatePlaceName("0", place);
        StringBuilder days = new StringBuilder(), hours = new StringBuilder();
        // Six days and six hours are built in the same loop. For i = 2 the day is 2024-05-03 with
        // icon 5 and a maximum of 26.4, and the hour is 15:00 with icon 8 and 22 °C.
        for (int i = 0; i < 6; i++) {
            // Every item after the first gets a leading comma, so each builder is a valid array
            // body once wrapped in brackets.
            String comma = i == 0 ? "" : ",";
            // Locale.US keeps the decimal point in %.1f. A comma as decimal separator would split
            // the JSON number in two.
            days.append(comma).append(String.format(Locale.US, "{'Date':'2024-05-%02dT15:00:00+07:00',"
                    + "'Sun':{'Rise':'a','Set':'b'},'Moon':{'Phase':'Full','Age':3},"
                    + "'Temperature':{'Minimum':{'Value':12.6},'Maximum':{'Value':%.1f}},"
                    + "'Day':{'Icon':%d,'LongPhrase':'Sun and clouds','PrecipitationProbability':40},"
                    + "'Night':{'Icon':33}}", i + 1, 24.4 + i, 3 + i));
            hours.append(comma).append(String.format(Locale.US, "{'DateTime':'2024-05-01T%02d:00:00+07:00',"
                    + "'WeatherIcon':%d,'Temperature':{'Value':%d},'RealFeelTemperature':{'Value':20},"
                    + "'Wind':{'Direction':{'Localized':'N'},'Speed':{'Value':10}}}", 13 + i, 6 + i, 20 + i));
        }
        // The hourly list needs a TypeToken, because a plain ArrayList class would lose the
        // HourlyForecastItem element type after erasure. The days and the current conditions parse
        // straight into their response classes.
        dataManager.updateAllData("0",
                GSON.fromJson("{'DailyForecasts':[" + days + "]}", DailyForecastResponse.class),
                current(currentC),
                GSON.fromJson("[" + hours + "]", new TypeToken<ArrayList<HourlyForecastItem>>() {
                }.getType()), 50);
    }

    public static CurrentConditionResponse current(double celsius) {
        // One measurement shape is reused for temperature, real-feel, dew point, wind speed,
        // visibility and pressure. Its metric value is the given Celsius figure and its imperial
        // value is always 0, so current(21.6) puts 21.6 in every Metric.Value.
        String t = "{'Metric':{'Value':" + celsius + "},'Imperial':{'Value':0}}";
        return GSON.fromJson("{'WeatherText':'Sunny','WeatherIcon':1,'Temperature':" + t
                + ",'RealFeelTemperature':" + t + ",'RelativeHumidity':50,'DewPoint':" + t
                + ",'Wind':{'Direction':{'Localized':'N'},'Speed':" + t + "},'UVIndex':3,'Visibility':" + t
                + ",'Pressure':" + t + "}", CurrentConditionResponse.class);
    }
}
