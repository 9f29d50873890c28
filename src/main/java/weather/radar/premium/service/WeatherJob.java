/*
 * Loads the weather of one page and stores it. The constructor starts the work: it finds the
 * page's place (page "0" is the current location: the device's last known location when location
 * permission is granted, else the city the service gives for the IP address), asks the service
 * for the location key of those coordinates, then fetches current condition, 15-day daily and
 * 24-hour hourly forecasts (metric; the Realm layer converts units itself) and the air-quality
 * index. Everything is stored on the main thread in one go, then a broadcast with the page id as
 * action tells the page the outcome in the int extra BROAD_CAST_EXTRA (1 success, 0 failure).
 */
package weather.radar.premium.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

import weather.radar.premium.BuildConfig;
import weather.radar.premium.data.AppDataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.data.network.model.accuweather.HourlyForecastItem;
import weather.radar.premium.data.network.response.CurrentConditionResponse;
import weather.radar.premium.data.network.response.DailyForecastResponse;
import weather.radar.premium.utils.AppConstants;
import weather.radar.premium.utils.DefaultConfig;
import weather.radar.premium.utils.LogUtils;

public class WeatherJob {
    private static final String CURRENT_PAGE = "0";
    /**
     * The marker AppDataManager.getPlaceName gives when the geocoder finds no name.
     */
    private static final String NO_NAME = "NO NAME";

    private final AppDataManager mDataManager;
    private final Context mContext;
    private final String mPageId;
    private final String mLanguage;

    private double mLat;
    private double mLng;
    /**
     * Name to store for the current-location page; null keeps the stored name of a picked place.
     */
    private String mPlace;
    private String mLocationKey;
    private CurrentConditionResponse mCurrent;
    private DailyForecastResponse mDaily;
    private ArrayList<HourlyForecastItem> mHourly;
    private int mAqi;

    public WeatherJob(AppDataManager dataManager, Context context, String pageId) {
        mDataManager = dataManager;
        mContext = context.getApplicationContext();
        mPageId = pageId;
        SettingMapping setting = dataManager.getSetting();
        mLanguage = setting != null ? setting.getLanguageSetting().getCurrentLangCode() : DefaultConfig.LANGUAGE_DEFAULT;
        findPlace()
                .flatMap(job -> mDataManager.geoSearch(BuildConfig.API_KEY, mLat + "," + mLng, mLanguage))
                .flatMap(geo -> {
                    mLocationKey = geo.getKey();
                    if (NO_NAME.equals(mPlace)) mPlace = geo.getLocalizedName();
                    return Observable.zip(
                            mDataManager.getCurrentCondidion(mLocationKey, BuildConfig.API_KEY, true, mLanguage),
                            mDataManager.getDailyForecast(mLocationKey, BuildConfig.API_KEY, true, mLanguage, true),
                            mDataManager.getHourlyForecast(mLocationKey, BuildConfig.API_KEY, true, mLanguage, true),
                            mDataManager.getAQI("geo:" + mLat + ";" + mLng, BuildConfig.AQI_KEY),
                            (current, daily, hourly, aqi) -> {
                                mCurrent = current.get(0);
                                mDaily = daily;
                                mHourly = hourly;
                                mAqi = aqi.getData().getAqi();
                                return this;
                            });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(job -> save(), error -> {
                    LogUtils.LOG_E("WeatherJob " + mPageId + " " + error.getMessage());
                    broadcast(AppConstants.FAIL);
                });
    }

    /**
     * Fills mLat/mLng (and mPlace for the current-location page). A picked place keeps the
     * coordinates stored when it was added.
     */
    private Observable<WeatherJob> findPlace() {
        if (!CURRENT_PAGE.equals(mPageId)) {
            LocationWeatherMapping page = mDataManager.getLocationDataById(mPageId);
            if (page == null) return Observable.error(new IllegalStateException("No stored page " + mPageId));
            mLat = page.getLat();
            mLng = page.getLng();
            return Observable.just(this);
        }
        Location location = lastKnownLocation();
        if (location != null) {
            mLat = location.getLatitude();
            mLng = location.getLongitude();
            // getPlaceName runs the geocoder at once, so it is deferred to the io thread.
            return Observable.defer(() -> mDataManager.getPlaceName(new Geocoder(mContext, Locale.getDefault()), mLat, mLng))
                    .map(name -> {
                        mPlace = name;
                        return this;
                    });
        }
        return mDataManager.getLocationByIP(BuildConfig.API_KEY).map(ip -> {
            mLat = ip.getGeoPosition().getLatitude();
            mLng = ip.getGeoPosition().getLongitude();
            mPlace = ip.getLocalizedName();
            return this;
        });
    }

    /**
     * The newest last known fix of the providers this app may use, or null without location
     * permission or fix.
     */
    private Location lastKnownLocation() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        return best;
    }

    private void save() {
        if (mPlace != null) mDataManager.updateLatLng(mPageId, mPlace, mLat, mLng);
        mDataManager.updateLocationKey(mPageId, mLocationKey);
        mDataManager.updateAllData(mPageId, mDaily, mCurrent, mHourly, mAqi);
        broadcast(AppConstants.SUCCESS);
    }

    private void broadcast(int status) {
        Intent intent = new Intent(mPageId);
        intent.putExtra(AppConstants.BROAD_CAST_EXTRA, status);
        mContext.sendBroadcast(intent);
    }
}
