/*
 * Declares the GET requests that Retrofit turns into a working client, each returning an RxJava
 * Observable of a Gson-mapped response. Every method pairs a relative path from ApiEndPoint with
 * @Path values that fill its braces and @Query values appended as name=value pairs. Each request
 * is also tagged with a Domain-Name header naming one of four server keys. Because the paths start
 * with a slash, they resolve from the root of whichever host the request is sent to.
 */
package weather.radar.premium.data.network;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import weather.radar.premium.data.network.model.accuweather.AlarmItem;
import weather.radar.premium.data.network.model.accuweather.HourlyForecastItem;
import weather.radar.premium.data.network.model.accuweather.LanguageItem;
import weather.radar.premium.data.network.response.AirQualityIndexResponse;
import weather.radar.premium.data.network.response.AutoCompleteSearchResponse;
import weather.radar.premium.data.network.response.CurrentConditionResponse;
import weather.radar.premium.data.network.response.DailyForecastResponse;
import weather.radar.premium.data.network.response.DarkSkyResponse;
import weather.radar.premium.data.network.response.GeopositionSearchResponse;
import weather.radar.premium.data.network.response.LocationByIPResponse;
import weather.radar.premium.data.network.response.SunRiseSetResponse;

public interface ApiHelper {
    /**
     * The header value is the constant's own text, so a request carries, for example, Domain-Name:
     * ACCUWEATHER_SERVER_NAME. Anything that routes on this header must compare against these
     * exact strings, and changing a constant's value changes every request that uses it.
     */
    String ACCUWEATHER_SERVER_NAME = "ACCUWEATHER_SERVER_NAME";
    String SUNRISE_SET_SERVER_NAME = "SUNRISE_SET_SERVER_NAME";
    String DARK_SKY_SERVERNAME = "DARK_SKY_SERVERNAME";
    String AQI_SERVER_NAME = "AQI_SERVER_NAME";

    @GET(ApiEndPoint.ENDPOINT_LOCATION_BY_IP)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<LocationByIPResponse> getLocationByIP(@Query("apikey") String apiKey);

    @GET(ApiEndPoint.ENDPOINT_GEO_SEARCH)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<GeopositionSearchResponse> geoSearch(@Query("apikey") String apikey, @Query("q") String geo, @Query("language") String language);

    /**
     * The body is a top-level JSON array, hence the ArrayList. Retrofit writes the boolean as
     * text, so details=true or details=false is sent, and a null language drops that query
     * entirely.
     */
    @GET(ApiEndPoint.ENDPOINT_CURRENT_CONDITION)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<ArrayList<CurrentConditionResponse>> getCurrentCondidion(@Path("location_key") String locationKey, @Query("apikey") String apikey, @Query("details") boolean detail, @Query("language") String language);

    /**
     * Unlike the hourly call, this one maps the body to a single response object rather than a
     * list; metric is sent as metric=true or metric=false.
     */
    @GET(ApiEndPoint.ENDPOINT_FORECAST_15_DAYS)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<DailyForecastResponse> getDailyForecast(@Path("location_key") String locationKey,
                                                       @Query("apikey") String apiKey,
                                                       @Query("details") boolean details,
                                                       @Query("language") String language,
                                                       @Query("metric") boolean metric);

    /**
     * The path held by this constant is the 24hour feed, and its array body is mapped element by
     * element into HourlyForecastItem.
     */
    @GET(ApiEndPoint.ENDPOINT_FORECAST_72_HOURS)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<ArrayList<HourlyForecastItem>> getHourlyForecast(@Path("location_key") String locationKey,
                                                                @Query("apikey") String apiKey,
                                                                @Query("details") boolean details,
                                                                @Query("language") String language,
                                                                @Query("metric") boolean metric);

    /**
     * q carries the typed text; Retrofit URL-encodes it, so the caller needs no escaping for
     * spaces or commas.
     */
    @GET(ApiEndPoint.ENDPOINT_AUTO_COMPLETE_SEARCH)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<AutoCompleteSearchResponse> autoCompleteSearch
            (@Query("apikey") String apiKey, @Query("q") String value, @Query("language") String language);

    /**
     * Returns the day's alarm entries as an array, and each AlarmItem nests its own list of
     * AlarmSubItem.
     */
    @GET(ApiEndPoint.ENDPOINT_ALARM_1_DAY)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<ArrayList<AlarmItem>> getAlarm(@Path("location_key") String locationKey, @Query("apikey") String apiKey);

    @GET(ApiEndPoint.ENDPOINT_LIST_LANGUAGE)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<ArrayList<LanguageItem>> getLanguageSupport(@Query("apikey") String apiKey);

    /**
     * The date travels as the service's "date" query and the format flag as "formatted" (0 asks
     * for ISO 8601 times).
     */
    @GET(ApiEndPoint.ENDPOINT_SUNRISE)
    @Headers("Domain-Name: " + SUNRISE_SET_SERVER_NAME)
    Observable<SunRiseSetResponse> getSunRiseSet(@Query("lat") String lat, @Query("lng") String lng, @Query("date") String date, @Query("formatted") int formated);

    @GET(ApiEndPoint.ENDPOINT_DARK_FORCAST)
    @Headers("Domain-Name: " + DARK_SKY_SERVERNAME)
    Observable<DarkSkyResponse> getDarkSkyForecast(@Path("token") String token, @Path("geo") String geo_path, @Query("units") String unit);

    /**
     * The first parameter fills the {geo_path} segment; the token is sent as a query value.
     */
    @GET(ApiEndPoint.ENDPOINT_AIR_QUALITY)
    @Headers("Domain-Name: " + AQI_SERVER_NAME)
    Observable<AirQualityIndexResponse> getAQI(@Path("geo_path") String geo_path, @Query("token") String token);
}
