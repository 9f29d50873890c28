/*
 * Drives the main screen: a pager of per-location weather pages, a one-time "remove_ads" purchase
 * and a remote config fetch. init must run first, because it stores the activity that billing and
 * remote config use, starts billing, shows stored locations and settings, and registers a Realm
 * change listener. That listener pushes fresh lists to the view through onChange until onDetach
 * removes it and releases billing. initFragment builds pages from stored locations, while
 * addNewFragement and removeFragment keep the data store, mPageCount and the pager adapter in
 * step. The billing callbacks record ownership of "remove_ads" through the data manager.
 */
package weather.radar.premium.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import weather.radar.premium.R;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.BasePresenter;
import weather.radar.premium.ui.detail.DetailFragment;

public class MainPresenter<V extends IMainView> extends BasePresenter<V> implements IMainPresenter<V>, RealmChangeListener, BillingProcessor.IBillingHandler {
    private BaseActivity mContext;
    /**
     * Number of pager pages, used as the index of the next page that addNewFragement creates, so
     * it has to match the adapter's count.
     */
    private int mPageCount;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private BillingProcessor mBillingProcess;

    @Inject
    public MainPresenter(DataManager dataManager, CompositeDisposable disposable) {
        super(dataManager, disposable);
        mPageCount = 0;
    }

    @Override
    public void init(BaseActivity activity) {
        mContext = activity;
        initBilling();
        List<LocationWeatherMapping> list = getDataManager().getLocations();
        SettingMapping settingMapping = getDataManager().getSetting();
        // A null result from the data manager is shown as an empty list rather than passed to the
        // view.
        if (list == null) list = new ArrayList<>();
        getMvpView().showLocationViews(list, settingMapping);
        // Registering after the first show means later Realm writes, such as addNewPlace, reach
        // the view through onChange.
        getDataManager().getRealm().addChangeListener(this);
    }

    private void initBilling() {
        mBillingProcess = new BillingProcessor(mContext, "YOUR_MERCHANT_ID", "YOUR_LICENSE_KEY", this);
        mBillingProcess.initialize();
    }

    @Override
    public void removeAds() {
        // Billing is only usable once init has created the processor and it has finished
        // initializing, and the device also has to offer the billing service and one-time
        // purchases.
        if(mBillingProcess == null || !mBillingProcess.isInitialized()) {
            getMvpView().onError("Error when billing init. Please try again");
            return;

        }
        if (!BillingProcessor.isIabServiceAvailable(mContext)) {
            getMvpView().onError("Your device is not support.");
            return;
        }
        if (mBillingProcess.isOneTimePurchaseSupported()) {
            mBillingProcess.purchase(mContext, "remove_ads");
        } else {
            getMvpView().onError("Your device is not support.");
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Relies on init having created the billing processor, and returns true when billing
        // consumed the result.
        return mBillingProcess.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addNewPlace() {
        getMvpView().showPlaceAutocomplete();
    }

    @Override
    public void initFragment() {
        List<LocationWeatherMapping> list = getDataManager().getLocations();
        // With no stored locations, a placeholder record with a null place is saved and page "0"
        // is created at index 0 with coordinates -1, -1, leaving mPageCount at 1.
        if (list == null || list.size() == 0) {
            //Add first placeholder fragment
            getDataManager().addNewPlace(null, true);
            getMvpView().getPagerAdapter().addFragment(DetailFragment.newInstance(0, "0", -1, -1, null));
            // Setting the offscreen limit to the adapter count keeps every page's fragment
            // retained rather than destroyed when it scrolls out of view.
            getMvpView().getViewPaper().setOffscreenPageLimit(getMvpView().getPagerAdapter().getCount());
            mPageCount++;
        } else {
            // pos numbers the pages in stored order, so three stored locations give pages 0, 1 and
            // 2 and leave mPageCount at 3.
            int pos = 0;
            for (LocationWeatherMapping locationWeatherMapping : list) {
                getMvpView().getPagerAdapter().addFragment(DetailFragment.newInstance(pos, locationWeatherMapping.getPageId()
                        , locationWeatherMapping.getLat(), locationWeatherMapping.getLng(), locationWeatherMapping.getPlace()));
                getMvpView().getViewPaper().setOffscreenPageLimit(getMvpView().getPagerAdapter().getCount());
                pos++;
                mPageCount++;
            }
        }
    }

    @Override
    public void addNewFragement(Place place) {
        // A place whose ID is already stored is ignored. Otherwise, with 2 pages, the new page
        // gets index 2, mPageCount becomes 3 and the pager jumps to page 2.
        if (!getDataManager().isPlaceExist(place.getId())) {
            getDataManager().addNewPlace(place, false);
            getMvpView().getPagerAdapter().addFragment(DetailFragment.newInstance(mPageCount, place.getId(),
                    place.getLatLng().latitude, place.getLatLng().longitude, place.getName().toString()));
            mPageCount++;
            getMvpView().getViewPaper().setOffscreenPageLimit(mPageCount);
            getMvpView().setCurrentPage(mPageCount - 1);
        }
    }

    @Override
    public void removeFragment(String pageId, int position) {
        // The store record, the count and the adapter page are removed together, and if the
        // removed page was the current one the pager moves back one position.
        getDataManager().removePlace(pageId);
        mPageCount--;
        getMvpView().getPagerAdapter().removeFragment(position);
        getMvpView().getViewPaper().setOffscreenPageLimit(getMvpView().getPagerAdapter().getCount());

        int pageIndex = getMvpView().getViewPaper().getCurrentItem();
        if (pageIndex == position) {
            getMvpView().setCurrentPage(pageIndex - 1);
        }
    }

    @Override
    public void deleteLocation(LocationWeatherMapping locationWeatherMapping, int position) {
        // Positions of 0 or below are ignored, so the first page can never be deleted through this
        // path.
        if (position <= 0) return;
        removeFragment(locationWeatherMapping.getPageId(), position);
    }

    @Override
    public void loadRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        long cacheExpiration;
        // Developer mode fetches with no caching, and otherwise cached values up to 1800 seconds
        // (30 minutes) old are reused.
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        } else {
            cacheExpiration = 1800;
        }

        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(mContext, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            // Fetched values only take effect once activated. On failure, the
                            // defaults from remote_config_defaults or the previously activated
                            // values stay in use.
                            mFirebaseRemoteConfig.activateFetched();
                            Log.d("ImoLog", "Load Success API Key");
                        } else {
                            Log.e("ImoLog", "Load Remote Config Fail");
                        }
                    }
                });
    }

    @Override
    public void onChange(Object o) {
        // The change argument is ignored, and the full location list and settings are reloaded on
        // every Realm change.
        List<LocationWeatherMapping> list = getDataManager().getLocations();
        SettingMapping settingMapping = getDataManager().getSetting();
        getMvpView().update(list, settingMapping);
    }

    @Override
    public void onProductPurchased(String s, TransactionDetails transactionDetails) {
        // Only "remove_ads", compared ignoring case, sets the flag, and other product IDs are
        // ignored.
        if (s.equalsIgnoreCase("remove_ads")) {
            getDataManager().saveByRemoveAds(true);
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        // Any owned product equal to "remove_ads" ignoring case sets the flag. This path only ever
        // sets it to true and never clears it.
        List<String> owndProductIds = mBillingProcess.listOwnedProducts();
        for (String productId : owndProductIds) {
            if (!TextUtils.isEmpty(productId) && productId.equalsIgnoreCase("remove_ads")) {     //Paid
                getDataManager().saveByRemoveAds(true);
            }
        }
    }

    @Override
    public void onBillingError(int i, Throwable throwable) {
        // The error code and throwable are dropped, and the view gets the same generic message for
        // every billing error.
        getMvpView().onError("Error when billing. Please try again");
    }

    @Override
    public void onBillingInitialized() {
        // Refreshes the owned purchases from Google Play once billing is ready, so that
        // listOwnedProducts reflects the account.
        mBillingProcess.loadOwnedPurchasesFromGoogle();
    }

    @Override
    public void onDetach() {
        // Detaching the Realm listener and releasing billing before super.onDetach stops callbacks
        // from reaching a view that is going away.
        getDataManager().getRealm().removeChangeListener(this);
        if (mBillingProcess != null) {
            mBillingProcess.release();
        }
        super.onDetach();
    }
}
