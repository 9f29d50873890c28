/*
 * Loads one place's days and the current settings from the DataManager and hands them to the
 * attached view's showDailyView.
 */
package weather.radar.premium.ui.daily;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.BasePresenter;

public class DailyPresenter<V extends IDaillyView> extends BasePresenter<V> implements IDailyPresenter<V> {

    @Inject
    public DailyPresenter(DataManager mDataManager, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mCompositeDisposable);
    }

    @Override
    public void init(BaseActivity activity, String placeId) {
        // A null or empty id loads nothing, and the view is never called, so its list is left
        // without an adapter.
        if (placeId != null && !TextUtils.isEmpty(placeId)) {
            LocationWeatherMapping locationWeatherMapping = getDataManager().getLocationDataById(placeId);
            getMvpView().showDailyView(locationWeatherMapping.getDays(), getDataManager().getSetting());
        }
    }
}
