/*
 * Stores the app's saved weather locations and its settings in a local Realm database, and reads
 * them back as plain mapping objects. The constructor sets the default Realm configuration. Every
 * query or write method apart from getRealm opens its own default instance, uses it, and closes it
 * in a finally block, so only the instance that getRealm returns stays open after a call. Location
 * rows are looked up by pageId, and settings are kept in the first SettingRealm row found. Writes
 * run inside executeTransaction, and most methods drop or only log exceptions, so callers get
 * null, false, an empty result or no effect rather than an error.
 */
package weather.radar.premium.data.realm;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import weather.radar.premium.data.db.LocationWeatherRealm;
import weather.radar.premium.data.db.SettingRealm;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.data.network.model.accuweather.HourlyForecastItem;
import weather.radar.premium.data.network.response.CurrentConditionResponse;
import weather.radar.premium.data.network.response.DailyForecastResponse;
import weather.radar.premium.di.ApplicationContext;

import static weather.radar.premium.utils.LogUtils.LOG_DB;

/*
bản thân đây là 1 file code gồm tổ hợp các câu truy vấn db để tương tác với các bảng db
*/
@Singleton
public class AppRealmHelper implements RealmHelper {

    /**
     * Used only by withService; the injected constructor path never reads or sets it.
     */
    private static AppRealmHelper mInstance;

    @Inject
    public AppRealmHelper(@ApplicationContext Context context) {
        // Realm.init must run before any configuration is built or any instance is opened. Once
        // the default configuration below is set, every getDefaultInstance call in this class
        // opens the "pro.realm" file.
        Realm.init(context);
        // The schema version is fixed at 1. If the Realm model classes change without raising this
        // number and supplying a migration, opening the file fails.
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .name("pro.realm")
                .schemaVersion(1)
                .build();
        Realm.setDefaultConfiguration(realmConfig);
    }

    /**
     * Creates the helper from the Application on the first call and returns that same object on
     * later calls. Creating it also applies the default configuration again.
     */
    public static AppRealmHelper withService(Application app) {
        if (mInstance == null) mInstance = new AppRealmHelper(app);
        return mInstance;
    }

    @Override
    public Realm getRealm() {
        // Unlike every other method here, this one leaves the instance open. The caller owns it
        // and must close it on the same thread.
        return Realm.getDefaultInstance();
    }

    @Override
    public void initSetting() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            SettingRealm settingRealmOld = realm.where(SettingRealm.class).findFirst();
            // A default settings row is added only when none exists, so calling this again keeps
            // the values already saved.
            if (settingRealmOld == null) {
                SettingRealm settingRealm = new SettingRealm();
                realm.executeTransaction(r -> {
                    LOG_DB("initSetting");
                    r.copyToRealmOrUpdate(settingRealm);
                });
            }
        } catch (Exception ignored) {

        } finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public List<LocationWeatherMapping> getLocations() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmResults<LocationWeatherRealm> pagesRealm = realm.where(LocationWeatherRealm.class).findAll();
            // Rows are returned oldest first by createDate. For example, rows created at 200 and
            // 100 come back in the order 100, 200.
            pagesRealm = pagesRealm.sort("createDate", Sort.ASCENDING);
            // Zero rows, or a failed query, gives null instead of an empty list.
            if (pagesRealm != null && pagesRealm.size() > 0) {
                List<LocationWeatherMapping> pages = new ArrayList<>();
                // Each row is mapped to a plain object before finally closes the Realm, because
                // managed Realm objects cannot be read once their instance is closed.
                for (LocationWeatherRealm p : pagesRealm) pages.add(p.map2Model());
                return pages;
            } else {
                return null;
            }
        } catch (Exception ignored) {
            return null;
        } finally {
            if (realm != null) realm.close();
        }
    }

    @Override
    public void addNewPlace(Place place, boolean isFirst) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm pageRealm = new LocationWeatherRealm();
            realm.executeTransaction(r -> {
                LOG_DB("addNewPlace");
                // When a Place is given, the row takes its id, name and coordinates. When place is
                // null and isFirst is true, the row is saved with pageId "0". When place is null
                // and isFirst is false, the row is saved with only the values LocationWeatherRealm
                // starts with.
                if (place != null) {
                    pageRealm.setPageId(place.getId());
                    pageRealm.setPlace(place.getName().toString());
                    pageRealm.setLat(place.getLatLng().latitude);
                    pageRealm.setLng(place.getLatLng().longitude);
                } else {
                    if (isFirst) {
                        pageRealm.setPageId("0");
                    }
                }
                r.copyToRealmOrUpdate(pageRealm);
            });
        } catch (Exception ignored) {

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public boolean isPlaceExist(String placeID) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // A query that throws is reported as false, the same as an id that is not stored.
            LocationWeatherRealm pageRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId", placeID).findFirst();
            if (pageRealm != null) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ignored) {
            return false;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void removePlace(String id) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(r -> {
                LOG_DB("removePlace");
                // The lookup is inside the transaction because deleteFromRealm is only allowed
                // during a write. An unknown id deletes nothing.
                LocationWeatherRealm pageRealm = r.where(LocationWeatherRealm.class).equalTo("pageId", id).findFirst();
                if (pageRealm != null) {
                    pageRealm.deleteFromRealm();
                }
            });
        } catch (Exception ignored) {

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public LocationWeatherMapping getLocationDataById(String pageId) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm pageRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId", pageId).findFirst();
            if (pageRealm != null) {
                // The result is null both when no row has this pageId and when the query throws.
                return pageRealm.map2Model();
            } else {
                return null;
            }
        } catch (Exception ignored) {
            return null;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Emits the mapped value taken at call time and is not updated afterwards. Without a stored
     * row it completes empty, and a failed query is emitted as the error.
     */
    @Override
    public Observable<LocationWeatherMapping> getLocationDataOb(String pageId) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm pageRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId", pageId).findFirst();
            if (pageRealm != null) {
                // The row is mapped here, before finally closes the Realm, so the emitted object
                // stays readable after the Observable is returned.
                return Observable.just(pageRealm.map2Model());
            } else {
                return Observable.empty();
            }
        } catch (Exception e) {
            return Observable.error(e);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public SettingMapping getSetting() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // Reads the first settings row. Before initSetting or one of the update methods has
            // stored a row, this returns null.
            SettingRealm settingRealm = realm.where(SettingRealm.class).findFirst();
            if (settingRealm != null) {
                return settingRealm.map2Model();
            } else {
                return null;
            }
        } catch (Exception ignored) {
            return null;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updateLatLng(String pageId, String place, double latitude, double longitude) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm pageRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId", pageId).findFirst();
            if (pageRealm != null) {
                // The row is found outside the transaction but changed inside it, since setters on
                // a managed object need an open write transaction. An unknown pageId leaves the
                // database unchanged.
                realm.executeTransaction(r -> {
                    LOG_DB("updateLatLng");
                    pageRealm.setPlace(place);
                    pageRealm.setLat(latitude);
                    pageRealm.setLng(longitude);
                    r.copyToRealmOrUpdate(pageRealm);
                });
            }
        } catch (Exception ignored) {

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updatePlaceName(String pageId, String place) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm pageRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId", pageId).findFirst();
            if (pageRealm != null) {
                // Only the place name is changed; the coordinates and weather data on the row stay
                // as they were.
                realm.executeTransaction(r -> {
                    LOG_DB("updatePlaceName");
                    pageRealm.setPlace(place);
                    r.copyToRealmOrUpdate(pageRealm);
                });
            }
        } catch (Exception ignored) {

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updateLatLon(String pageId, double latitude, double longitude) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm pageRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId", pageId).findFirst();
            if (pageRealm != null) {
                // Changes only the coordinates and keeps the stored place name, unlike
                // updateLatLng, which writes both.
                realm.executeTransaction(r -> {
                    LOG_DB("updateLatLon");
                    pageRealm.setLat(latitude);
                    pageRealm.setLng(longitude);
                    r.copyToRealmOrUpdate(pageRealm);
                });
            }
        } catch (Exception ignored) {

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updateLocationKey(String pageId, String locationKey) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm pageRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId", pageId).findFirst();
            // The transaction runs even when the row is missing. In that case the null branch only
            // logs, so nothing is written.
            realm.executeTransaction(r -> {
                if (pageRealm != null) {
                    LOG_DB("updateLocationKey");
                    pageRealm.setLocationKey(locationKey);
                    r.copyToRealmOrUpdate(pageRealm);
                } else {
                    LOG_DB("Update Location Key Fail By location == null");
                }
            });
        } catch (Exception ignored) {

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void insertForecast(String pageId, DailyForecastResponse dailyForecastResponse) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm pageRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId", pageId).findFirst();
            if (pageRealm != null) {
                realm.executeTransaction(r -> {
                    LOG_DB("insertForecast");
                    // The daily forecast response is applied through the row's own updateForeCast,
                    // inside the same write that stores it.
                    pageRealm.updateForeCast(dailyForecastResponse);
                    r.copyToRealmOrUpdate(pageRealm);
                });
            }
        } catch (Exception ignored) {

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void insertCurrentCondition(String pageId, CurrentConditionResponse currentConditionResponse) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm pageRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId", pageId).findFirst();
            if (pageRealm != null) {
                realm.executeTransaction(r -> {
                    LOG_DB("insertCurrentCondition");
                    // The transaction's Realm is passed to the row's update method together with
                    // the response. Unlike insertForecast, this method's catch logs the exception
                    // message instead of dropping it.
                    pageRealm.updateCurrentCondition(currentConditionResponse, r);
                    r.copyToRealmOrUpdate(pageRealm);
                });
            }
        } catch (Exception ex) {
            LOG_DB("insertCurrentCondition " + ex.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void insert72Hours(String pageId, ArrayList<HourlyForecastItem> hourlyForecastItems) {
        Realm realm = Realm.getDefaultInstance();
        try {
            LocationWeatherRealm pageRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId", pageId).findFirst();
            if (pageRealm != null) {
                realm.executeTransaction(r -> {
                    LOG_DB("insert72Hours");
                    // The hourly items and the transaction's Realm are passed to the row together,
                    // in the same way as for current conditions.
                    pageRealm.update72Hours(hourlyForecastItems, r);
                    r.copyToRealmOrUpdate(pageRealm);
                });
            }
        } catch (Exception ex) {
            LOG_DB("insert72Hours " + ex.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updateAiq(String pageId, int aiq) {
        Realm realm = null;
        try {
            // The numbered log lines show whether a row was found for this pageId.
            LOG_DB("1-> updateAiq " + pageId);
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm pageRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId", pageId).findFirst();
            if (pageRealm != null) {
                realm.executeTransaction(r -> {
                    LOG_DB("updateAiq");
                    pageRealm.updateAiq(aiq);
                    r.copyToRealmOrUpdate(pageRealm);
                });
            } else {
                // Reached when no row has this pageId; only a log line is written.
                LOG_DB("2-> updateAiq ");
            }
        } catch (Exception ex) {
            LOG_DB("updateAiq " + ex.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updateAllData(String pageId,
                              DailyForecastResponse dailyForecastResponse,
                              CurrentConditionResponse currentConditionResponse,
                              ArrayList<HourlyForecastItem> hourlyForecastItems, int aiq) {

        Realm realm = Realm.getDefaultInstance();
        try {
            LocationWeatherRealm pageRealm = realm.where(LocationWeatherRealm.class).equalTo("pageId", pageId).findFirst();
            if (pageRealm != null) {
                // All four parts are applied in one transaction. If any of them throws,
                // executeTransaction cancels the whole write and the row keeps its earlier data.
                realm.executeTransaction(r -> {
                    pageRealm.updateForeCast(dailyForecastResponse);
                    pageRealm.update72Hours(hourlyForecastItems, r);
                    pageRealm.updateAiq(aiq);
                    pageRealm.updateCurrentCondition(currentConditionResponse, r);
                    r.copyToRealmOrUpdate(pageRealm);
                });
            } else {
                LOG_DB("updateAllData fail by location == null ");
            }
        } catch (Exception ex) {
            LOG_DB("updateAiq " + ex.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updateFeatures(boolean photos, boolean detail, boolean next24h, boolean next7days, boolean preciptation,
                               boolean airquality, boolean sun, boolean moon, boolean radar, boolean wind) {
        Realm realm = Realm.getDefaultInstance();
        // A one-element array lets the lambda replace a missing row with a new SettingRealm,
        // because a lambda cannot reassign a local variable.
        SettingRealm[] settingRealm = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(r -> {
                // With no stored row, a new SettingRealm takes the feature flags and is copied in
                // as the settings row.
                if (settingRealm[0] == null) {
                    settingRealm[0] = new SettingRealm();
                }
                settingRealm[0].updateFeature(photos, detail, next24h, next7days, preciptation, airquality, sun, moon, radar, wind);
                r.copyToRealmOrUpdate(settingRealm[0]);
            });
        } catch (Exception ex) {
            LOG_DB("updateFeatures " + ex.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updateUnits(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure) {
        Realm realm = Realm.getDefaultInstance();
        // Follows the same pattern as updateFeatures: the unit choices are written to the first
        // settings row, or to a new one if none exists.
        SettingRealm[] settingRealm = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(r -> {
                if (settingRealm[0] == null) {
                    settingRealm[0] = new SettingRealm();
                }
                settingRealm[0].updateUnits(temperature, timeFormat, preciptitation, speed, distance, pressure);
                r.copyToRealmOrUpdate(settingRealm[0]);
            });
        } catch (Exception ex) {
            LOG_DB("updateFeatures " + ex.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updateLanguage(String languageCode) {
        Realm realm = Realm.getDefaultInstance();
        // Only the language code changes; the other settings values already on the row are left as
        // they are.
        SettingRealm[] settingRealm = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(r -> {
                if (settingRealm[0] == null) {
                    settingRealm[0] = new SettingRealm();
                }
                settingRealm[0].updateLanguage(languageCode);
                r.copyToRealmOrUpdate(settingRealm[0]);
            });
        } catch (Exception ex) {
            LOG_DB("updateLanguage " + ex.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updateTimeJob(long updateTime) {
        Realm realm = Realm.getDefaultInstance();
        // The stored time is saved exactly as given, with no range or sign check in this method.
        SettingRealm[] settingRealm = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(r -> {
                if (settingRealm[0] == null) {
                    settingRealm[0] = new SettingRealm();
                }
                settingRealm[0].updateTimeJob(updateTime);
                r.copyToRealmOrUpdate(settingRealm[0]);
            });
        } catch (Exception ex) {
            LOG_DB("updateTimeJob " + ex.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updateDailyNoti(boolean show) {
        Realm realm = Realm.getDefaultInstance();
        // Also creates the settings row if none exists yet, so it can be called before
        // initSetting.
        SettingRealm[] settingRealm = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(r -> {
                if (settingRealm[0] == null) {
                    settingRealm[0] = new SettingRealm();
                }
                settingRealm[0].updateDailyShow(show);
                r.copyToRealmOrUpdate(settingRealm[0]);
            });
        } catch (Exception ex) {
            LOG_DB("updateTimeJob " + ex.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updateOnGoingNoti(boolean show) {
        Realm realm = Realm.getDefaultInstance();
        // Follows the same find-or-create pattern as updateDailyNoti, but sets the ongoing
        // notification flag.
        SettingRealm[] settingRealm = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(r -> {
                if (settingRealm[0] == null) {
                    settingRealm[0] = new SettingRealm();
                }
                settingRealm[0].updateOnGoingShow(show);
                r.copyToRealmOrUpdate(settingRealm[0]);
            });
        } catch (Exception ex) {
            LOG_DB("updateTimeJob " + ex.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }


}
