/*
 * Loads the hourly forecast for one location id from the DataManager and hands it, with the
 * current settings, to the attached view.
 */
package weather.radar.premium.ui.hourly;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.radar.premium.data.DataManager;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.BasePresenter;

public class HourlyPresenter <V extends IHourlyView> extends BasePresenter<V> implements IHourlyPresenter<V> {

    @Inject
    public HourlyPresenter(DataManager mDataManager, CompositeDisposable compositeDisposable) {
        super(mDataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity activity,String id) {
        // A null or empty id skips the load, so the view never receives data and its list stays
        // empty.
        if(id!=null && !TextUtils.isEmpty(id)) {
            getMvpView().showHourly(getDataManager().getLocationDataById(id).getHours(),getDataManager().getSetting());
        }
    }
}
