/*
 * The single contract callers depend on: preferences, API and Realm helper methods combined, plus
 * reverse-geocoded place names.
 */
package weather.radar.premium.data;

import android.location.Geocoder;

import io.reactivex.Observable;

import weather.radar.premium.data.network.ApiHelper;
import weather.radar.premium.data.prefs.PreferencesHelper;
import weather.radar.premium.data.realm.RealmHelper;

public interface DataManager extends PreferencesHelper, ApiHelper, RealmHelper {
    Observable<String> getPlaceName(Geocoder geocoder, double latitude, double longitude);
}
