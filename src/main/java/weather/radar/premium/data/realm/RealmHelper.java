/*
 * Declares the storage operations the app performs against a Realm database: reading, adding and
 * removing saved places with their weather data, and reading and updating a settings record.
 * Places are addressed by a string id, and each weather part can be written by its own insert
 * method or all together through updateAllData. Location data can be read either directly or as an
 * RxJava Observable.
 */
package weather.radar.premium.data.realm;

import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.data.network.model.accuweather.HourlyForecastItem;
import weather.radar.premium.data.network.response.CurrentConditionResponse;
import weather.radar.premium.data.network.response.DailyForecastResponse;

public interface RealmHelper {
    /**
     * Realm instances are confined to the thread that opened them, so callers should use the
     * returned instance on that same thread.
     */
    Realm getRealm();

    List<LocationWeatherMapping> getLocations();

    LocationWeatherMapping getLocationDataById(String id);

    /**
     * Reactive counterpart of getLocationDataById that returns an RxJava Observable instead of a
     * direct value.
     */
    Observable<LocationWeatherMapping> getLocationDataOb(String id);

    SettingMapping getSetting();

    boolean isPlaceExist(String placeId);


    void insertForecast(String id, DailyForecastResponse forecast);

    void insertCurrentCondition(String id, CurrentConditionResponse currentCondition);

    void insert72Hours(String id, ArrayList<HourlyForecastItem> hourlyForecasts);

    /**
     * Writes forecast, current condition, hourly items and the AQI for one place id in a single
     * call, rather than through the separate insert methods.
     */
    void updateAllData(String id, DailyForecastResponse forecast, CurrentConditionResponse currentCondition, ArrayList<HourlyForecastItem> hourlyForecasts,int aqi);

    void initSetting();

    void updateTimeJob(long updateTime);

    /**
     * The parameter is a plain int, and the name is spelled as it stands.
     */
    void updateAiq(String id, int aiq);

    void updateLatLng(String id, String title, double lat, double lng);

    void updateLanguage(String lang);

    void updateDailyNoti(boolean isDaily);

    void updateOnGoingNoti(boolean isOn);

    /**
     * All ten flags are booleans passed by position, so swapping two of them still compiles but
     * stores the wrong feature setting.
     */
    void updateFeatures(
            boolean photos,
            boolean detail,
            boolean next24h,
            boolean next7days,
            boolean preciptation,
            boolean airquality,
            boolean sun,
            boolean moon,
            boolean radar,
            boolean wind
    );

    /**
     * Speed and pressure are ints while the other units are booleans; callers must pass them in
     * this parameter order.
     */
    void updateUnits(
            boolean temperature,
            boolean timeFormat,
            boolean preciptitation,
            int speed,
            boolean distance,
            int pressure);

    void updatePlaceName(String id,String name);

    void updateLatLon(String placeId, double latitude, double longitude);

    void removePlace(String placeId);

    /**
     * Takes a Places SDK Place model plus a flag telling whether it is the current place.
     */
    void addNewPlace(Place place, boolean isCurrentPlace);
    void updateLocationKey(String placeId,String lockey);
}
