/*
 * Presenter contract for the main screen, covering location pages, place-search results, location
 * deletion, remote config and ads.
 */
package weather.radar.premium.ui.main;

import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;

import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.di.PerActivity;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.IPresenter;

@PerActivity
public interface IMainPresenter<V extends IMainView> extends IPresenter<V> {
    void init(BaseActivity activity);

    void initFragment();

    /**
     * Returns true when the result was consumed; MainActivity passes the result on to its
     * superclass only when this returns false.
     */
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    void addNewPlace();

    void addNewFragement(Place place);

    void removeFragment(String id,int pos);

    void deleteLocation(LocationWeatherMapping location,int pos);
    void loadRemoteConfig();
    void removeAds();
}
