/*
 * A single entry point joining network calls, Realm storage and preferences behind DataManager.
 * Each method forwards to one of three injected helpers. API methods return ApiHelper's Observable
 * unchanged, most logging the call name first. Location, forecast and settings reads and writes go
 * to RealmHelper, and counters and flags go to PreferencesHelper. getPlaceName alone has its own
 * logic: it reverse-geocodes coordinates and picks the first non-empty address part. With
 * singleton scope, every injection point within the scoping component, the alarm receivers among
 * them, shares one instance and so the same helpers.
 */
package weather.radar.premium.data;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Observable;
import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.data.network.ApiHelper;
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
import weather.radar.premium.data.prefs.PreferencesHelper;
import weather.radar.premium.data.realm.RealmHelper;
import weather.radar.premium.di.ApplicationContext;
import weather.radar.premium.utils.LogUtils;

@Singleton
public class AppDataManager implements DataManager {
    private static final String TAG = "AppDataManager";
    private final Context mContext;
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;
    private final RealmHelper mRealmHelper;

    /**
     * The ApplicationContext qualifier selects the application-wide context binding rather than an
     * activity's.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context context, PreferencesHelper preferencesHelper, ApiHelper apiHelper, RealmHelper realmHelper) {
        mContext = context;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
        mRealmHelper = realmHelper;
    }


    /**
     * Logs, then delegates; the Observable is returned as is, so threading and subscription are
     * left to the caller.
     */
    @Override
    public Observable<ArrayList<CurrentConditionResponse>> getCurrentCondidion(String locationKey,
                                                                               String apiKey, boolean details, String language) {
        LogUtils.LOG_API("getCurrentCondidion");
        return mApiHelper.getCurrentCondidion(locationKey, apiKey, details, language);
    }

    @Override
    public Observable<LocationByIPResponse> getLocationByIP(String apiKey) {
        LogUtils.LOG_API("getLocationByIP");
        return mApiHelper.getLocationByIP(apiKey);
    }

    @Override
    public Observable<AutoCompleteSearchResponse> autoCompleteSearch(String apiKey, String value, String language) {
        return mApiHelper.autoCompleteSearch(apiKey, value, language);
    }

    @Override
    public Observable<GeopositionSearchResponse> geoSearch(String apiKey, String geo, String language) {
        LogUtils.LOG_API("geoSearch");
        return mApiHelper.geoSearch(apiKey, geo, language);
    }

    /**
     * The metric flag is passed to the API, so the caller decides which units the forecast values
     * come back in.
     */
    @Override
    public Observable<DailyForecastResponse> getDailyForecast(String locationKey, String apiKey, boolean details, String language, boolean metric) {
        LogUtils.LOG_API("getDailyForecast");
        return mApiHelper.getDailyForecast(locationKey, apiKey, details, language, metric);
    }

    @Override
    public Observable<ArrayList<HourlyForecastItem>> getHourlyForecast(String locationKey, String apiKey, boolean details, String language, boolean metric) {
        LogUtils.LOG_API("getHourlyForecast");
        return mApiHelper.getHourlyForecast(locationKey, apiKey, details, language, metric);
    }

    @Override
    public Observable<ArrayList<AlarmItem>> getAlarm(String locationKey, String apiKey) {
        LogUtils.LOG_API("getAlarm");
        return mApiHelper.getAlarm(locationKey, apiKey);
    }

    @Override
    public Observable<ArrayList<LanguageItem>> getLanguageSupport(String apiKey) {
        LogUtils.LOG_API("getLanguageSupport");
        return mApiHelper.getLanguageSupport(apiKey);
    }

    @Override
    public Observable<SunRiseSetResponse> getSunRiseSet(String lat, String lng, String date, int formatted) {
        return mApiHelper.getSunRiseSet(lat, lng, date, formatted);
    }

    @Override
    public Observable<AirQualityIndexResponse> getAQI(String geoPath, String token) {
        LogUtils.LOG_API("getAQI");
        return mApiHelper.getAQI(geoPath, token);
    }

    @Override
    public Observable<DarkSkyResponse> getDarkSkyForecast(String token, String geo, String unit) {
        return mApiHelper.getDarkSkyForecast(token, geo, unit);
    }

    @Override
    public Realm getRealm() {
        return mRealmHelper.getRealm();
    }

    @Override
    public void initSetting() {
         mRealmHelper.initSetting();
    }

    @Override
    public List<LocationWeatherMapping> getLocations() {
        return mRealmHelper.getLocations();
    }

    @Override
    public void addNewPlace(Place place, boolean isCurrent) {
        mRealmHelper.addNewPlace(place, isCurrent);
    }

    @Override
    public boolean isPlaceExist(String placeId) {
        return mRealmHelper.isPlaceExist(placeId);
    }

    @Override
    public void removePlace(String placeId) {
        mRealmHelper.removePlace(placeId);
    }

    /**
     * Both alarm receivers call this with "0" and treat a null result as no stored weather.
     */
    @Override
    public LocationWeatherMapping getLocationDataById(String pageId) {
        return mRealmHelper.getLocationDataById(pageId);
    }

    /**
     * Observable form of the same lookup, for callers that subscribe instead of reading directly.
     */
    @Override
    public Observable<LocationWeatherMapping> getLocationDataOb(String pageId) {
        return mRealmHelper.getLocationDataOb(pageId);
    }

    @Override
    public SettingMapping getSetting() {
        return mRealmHelper.getSetting();
    }

    /**
     * Also takes a place string, whereas updateLatLon below sets only the coordinates.
     */
    @Override
    public void updateLatLng(String pageId, String place, double latitude, double longitude) {
        mRealmHelper.updateLatLng(pageId, place, latitude, longitude);
    }

    @Override
    public void updatePlaceName(String pageId, String placeName) {
        mRealmHelper.updatePlaceName(pageId, placeName);
    }

    @Override
    public void updateLatLon(String pageId, double latitude, double longitude) {
        mRealmHelper.updateLatLon(pageId, latitude, longitude);
    }

    /**
     * Keyed by placeId, unlike the pageId used by the other update methods.
     */
    @Override
    public void updateLocationKey(String placeId, String locationKey) {
        mRealmHelper.updateLocationKey(placeId, locationKey);
    }

    @Override
    public void insertForecast(String pageId, DailyForecastResponse dailyForecastResponse) {
        mRealmHelper.insertForecast(pageId, dailyForecastResponse);
    }

    @Override
    public void insertCurrentCondition(String pageId, CurrentConditionResponse currentConditionResponse) {
        mRealmHelper.insertCurrentCondition(pageId, currentConditionResponse);
    }

    @Override
    public void insert72Hours(String pageId, ArrayList<HourlyForecastItem> model) {
        mRealmHelper.insert72Hours(pageId, model);
    }

    @Override
    public void updateAiq(String pageId, int index) {
        mRealmHelper.updateAiq(pageId, index);
    }

    /**
     * Stores daily, current, 72-hour and AQI data for one page in a single call rather than
     * through the four separate insert and update methods.
     */
    @Override
    public void updateAllData(String pageId, DailyForecastResponse dailyForecastResponses, CurrentConditionResponse currentConditionResponses, ArrayList<HourlyForecastItem> hourly72h, int aqi) {
        mRealmHelper.updateAllData(pageId, dailyForecastResponses, currentConditionResponses, hourly72h, aqi);
    }

    /**
     * Ten positional booleans, so callers must keep exactly this order or flags land on the wrong
     * features.
     */
    @Override
    public void updateFeatures(boolean photos, boolean detail, boolean next24h, boolean next7days, boolean preciptation, boolean airquality, boolean sun, boolean moon, boolean radar, boolean wind) {
        mRealmHelper.updateFeatures(photos, detail, next24h, next7days, preciptation, airquality, sun, moon, radar, wind);
    }

    /**
     * Temperature, time format, precipitation and distance are booleans, while speed and pressure
     * are ints, each passed straight to RealmHelper.
     */
    @Override
    public void updateUnits(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure) {
        mRealmHelper.updateUnits(temperature, timeFormat, preciptitation, speed, distance, pressure);
    }

    @Override
    public void updateLanguage(String languageCode) {
        mRealmHelper.updateLanguage(languageCode);
    }

    @Override
    public void updateTimeJob(long updateTime) {
        mRealmHelper.updateTimeJob(updateTime);
    }

    @Override
    public void updateDailyNoti(boolean enabled) {
        mRealmHelper.updateDailyNoti(enabled);
    }

    @Override
    public void updateOnGoingNoti(boolean enabled) {
        mRealmHelper.updateOnGoingNoti(enabled);
    }

    /**
     * The lookup runs on the calling thread when this method is called, since Observable.just
     * wraps a value already computed; subscribeOn on the result does not move the geocoding.
     */
    @Override
    public Observable<String> getPlaceName(Geocoder geocoder, double latitude, double longitude) {

        try {
            // Asks for at most one result, so only the first address is ever examined.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {

                String admin = addresses.get(0).getSubAdminArea();
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String address = addresses.get(0).getAddressLine(0);
                // Priority is sub-admin area, then the full first address line, then locality,
                // then admin area. For example, with an empty sub-admin area, the address line is
                // returned whenever present, even if a locality is set.
                if (admin != null && !admin.isEmpty()) {
                    return Observable.just(admin);
                }
                if (address != null && !address.isEmpty()) {
                    return Observable.just(address);
                }
                if (city != null && !city.isEmpty()) {
                    return Observable.just(city);
                }
                if (state != null && !state.isEmpty()) {
                    return Observable.just(state);
                }
            }
        } catch (IOException e) {
            LogUtils.LOG_E(e.getMessage());
        }
        // Returned when there is no result, when every part is null or empty, or after an
        // IOException.
        return Observable.just("NO NAME");
    }

    /**
     * This and the remaining methods forward to PreferencesHelper rather than Realm.
     */
    @Override
    public void saveLastJobId(int id) {
        mPreferencesHelper.saveLastJobId(id);
    }


    @Override
    public int getLastJobId() {
        return mPreferencesHelper.getLastJobId();
    }

    @Override
    public void increaseOpenApp() {
        mPreferencesHelper.increaseOpenApp();
    }

    @Override
    public int getOpenApp() {
        return mPreferencesHelper.getOpenApp();
    }

    @Override
    public boolean isBuyRemoveAds() {
        return mPreferencesHelper.isBuyRemoveAds();
    }

    @Override
    public void saveByRemoveAds(boolean buy) {
        mPreferencesHelper.saveByRemoveAds(buy);
    }
}
