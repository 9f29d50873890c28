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

/**
 * Single facade over preferences, network and Realm storage; most methods pass straight through to
 * the matching helper.
 */
@Singleton
public class AppDataManager implements DataManager {
    private static final String TAG = "AppDataManager";
    private final Context mContext;
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;
    private final RealmHelper mRealmHelper;

    /**
     * All four helpers come from the injection graph; the context is the application context, so
     * holding it in a singleton does not keep an activity alive.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context context, PreferencesHelper preferencesHelper, ApiHelper apiHelper, RealmHelper realmHelper) {
        mContext = context;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
        mRealmHelper = realmHelper;
    }


    @Override
    public Observable<ArrayList<CurrentConditionResponse>> getCurrentCondidion(String locationKey,
                                                                               String languageCode, boolean details, String source) {
        // Network calls are logged by name before delegating; autoCompleteSearch, getSunRiseSet
        // and getDarkSkyForecast delegate without logging.
        LogUtils.LOG_API("getCurrentCondidion");
        // Returns the helper's Observable as is; when the request runs depends on when a caller
        // subscribes.
        return mApiHelper.getCurrentCondidion(locationKey, languageCode, details, source);
    }

    @Override
    public Observable<LocationByIPResponse> getLocationByIP(String source) {
        LogUtils.LOG_API("getLocationByIP");
        return mApiHelper.getLocationByIP(source);
    }

    @Override
    public Observable<AutoCompleteSearchResponse> autoCompleteSearch(String source, String languageCode, String isAlias) {
        return mApiHelper.autoCompleteSearch(source, languageCode, isAlias);
    }

    @Override
    public Observable<GeopositionSearchResponse> geoSearch(String latitude, String longitude, String languageCode) {
        LogUtils.LOG_API("geoSearch");
        return mApiHelper.geoSearch(latitude, longitude, languageCode);
    }

    @Override
    public Observable<DailyForecastResponse> getDailyForecast(String locationKey, String languageCode, boolean details, String source, boolean metric) {
        LogUtils.LOG_API("getDailyForecast");
        return mApiHelper.getDailyForecast(locationKey, languageCode, details, source, metric);
    }

    @Override
    public Observable<ArrayList<HourlyForecastItem>> getHourlyForecast(String locationKey, String languageCode, boolean details, String source, boolean metric) {
        LogUtils.LOG_API("getHourlyForecast");
        return mApiHelper.getHourlyForecast(locationKey, languageCode, details, source, metric);
    }

    @Override
    public Observable<ArrayList<AlarmItem>> getAlarm(String locationKey, String languageCode) {
        LogUtils.LOG_API("getAlarm");
        return mApiHelper.getAlarm(locationKey, languageCode);
    }

    @Override
    public Observable<ArrayList<LanguageItem>> getLanguageSupport(String source) {
        LogUtils.LOG_API("getLanguageSupport");
        return mApiHelper.getLanguageSupport(source);
    }

    @Override
    public Observable<SunRiseSetResponse> getSunRiseSet(String locationKey, String source, String languageCode, int detail) {
        return mApiHelper.getSunRiseSet(locationKey, source, languageCode, detail);
    }

    @Override
    public Observable<AirQualityIndexResponse> getAQI(String locationKey, String languageCode) {
        LogUtils.LOG_API("getAQI");
        return mApiHelper.getAQI(locationKey, languageCode);
    }

    @Override
    public Observable<DarkSkyResponse> getDarkSkyForecast(String locationKey, String source, String languageCode) {
        return mApiHelper.getDarkSkyForecast(locationKey, source, languageCode);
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

    @Override
    public LocationWeatherMapping getLocationDataById(String locationKey) {
        // May return null when no stored location matches; callers such as AlarmReloadReciver
        // check for that.
        return mRealmHelper.getLocationDataById(locationKey);
    }

    @Override
    public Observable<LocationWeatherMapping> getLocationDataOb(String locationKey) {
        return mRealmHelper.getLocationDataOb(locationKey);
    }

    @Override
    public SettingMapping getSetting() {
        return mRealmHelper.getSetting();
    }

    @Override
    public void updateLatLng(String locationKey, String latitude, double longitude, double latlonLongitude) {
        mRealmHelper.updateLatLng(locationKey, latitude, longitude, latlonLongitude);
    }

    @Override
    public void updatePlaceName(String locationKey, String placeName) {
        mRealmHelper.updatePlaceName(locationKey, placeName);
    }

    @Override
    public void updateLatLon(String locationKey, double latitude, double longitude) {
        mRealmHelper.updateLatLon(locationKey, latitude, longitude);
    }

    @Override
    public void updateLocationKey(String placeId, String locationKey) {
        mRealmHelper.updateLocationKey(placeId, locationKey);
    }

    @Override
    public void insertForecast(String locationKey, DailyForecastResponse dailyForecastResponse) {
        mRealmHelper.insertForecast(locationKey, dailyForecastResponse);
    }

    @Override
    public void insertCurrentCondition(String locationKey, CurrentConditionResponse currentConditionResponse) {
        mRealmHelper.insertCurrentCondition(locationKey, currentConditionResponse);
    }

    @Override
    public void insert72Hours(String locationKey, ArrayList<HourlyForecastItem> model) {
        mRealmHelper.insert72Hours(locationKey, model);
    }

    @Override
    public void updateAiq(String locationKey, int index) {
        mRealmHelper.updateAiq(locationKey, index);
    }

    @Override
    public void updateAllData(String locationKey, DailyForecastResponse dailyForecastResponses, CurrentConditionResponse currentConditionResponses, ArrayList<HourlyForecastItem> hourly72h, int index) {
        mRealmHelper.updateAllData(locationKey, dailyForecastResponses, currentConditionResponses, hourly72h, index);
    }

    @Override
    public void updateFeatures(boolean enableAqi, boolean enablePro, boolean enable3day, boolean enable5Day, boolean enableMoron, boolean enableUv, boolean enableSun, boolean enableWind, boolean enableCloud, boolean englishDateWeekday) {
        mRealmHelper.updateFeatures(enableAqi, enablePro, enable3day, enable5Day, enableMoron, enableUv, enableSun,enableWind, enableCloud, englishDateWeekday);
    }

    @Override
    public void updateUnits(boolean enableC, boolean enableKM, boolean enableDegree, int updatetime, boolean mode24h, int visibilityIndex) {
        mRealmHelper.updateUnits(enableC,enableKM,enableDegree, updatetime, mode24h,visibilityIndex);
    }

    @Override
    public void updateLanguage(String getLanguageCode) {
        mRealmHelper.updateLanguage(getLanguageCode);
    }

    @Override
    public void updateTimeJob(long lastTimeUpdate) {
        mRealmHelper.updateTimeJob(lastTimeUpdate);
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
     * Runs the geocoder lookup synchronously on the calling thread, before any subscription, and
     * wraps the result.
     */
    @Override
    public Observable<String> getPlaceName(Geocoder geocoder, double latitude, double longitude) {

        try {
            // Only the first match is requested and used.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {

                String admin = addresses.get(0).getSubAdminArea();
                addresses.get(0).getSubLocality();
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String address = addresses.get(0).getAddressLine(0);
                // Fallback order is sub-admin area, then full address line, then city, then state;
                // null and empty values are skipped.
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
            // An I/O failure is only logged and ends in the same fallback as finding no name.
            LogUtils.LOG_E(e.getMessage());
        }
        // Callers always receive one value and never an error, so "NO NAME" is the marker for a
        // failed lookup.
        return Observable.just("NO NAME");
    }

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
