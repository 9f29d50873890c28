/*
 * Presenter that stores the chosen update interval and closes the screen. When the screen starts,
 * it checks the radio button that matches the stored interval.
 */
package weather.radar.premium.ui.dialog.update;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.radar.premium.data.DataManager;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.BasePresenter;
import weather.radar.premium.utils.AppConstants;

public class UpdatePresenter<V extends IUpdateView> extends BasePresenter<V>
        implements IUpdatePresenter<V> {

    private BaseActivity mContext;

    @Inject
    public UpdatePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void updateTime(int time) {
        // The interval is passed on unchanged, in the minutes the dialog sends; for example, 120
        // for two hours. The screen closes right after.
        getDataManager().updateTimeJob(time);
        getMvpView().finishAc();
    }

    @Override
    public void initView(BaseActivity context) {
        this.mContext = context;
        long time = getDataManager().getSetting().getUpdateSetting().getUpdateTime();
        // Only 30, 60, 120 and 180 are matched. Any other stored value leaves no button checked.
        if (time == AppConstants.INTERVAL_UPDATE_30_MIN) {
            getMvpView().getRadioGroup().check(getMvpView().get30().getId());
        } else if (time == AppConstants.INTERVAL_UPDATE_1_HOUR) {
            getMvpView().getRadioGroup().check(getMvpView().get1H().getId());
        } else if (time == AppConstants.INTERVAL_UPDATE_2_HOUR) {
            getMvpView().getRadioGroup().check(getMvpView().get2H().getId());
        } else if (time == AppConstants.INTERVAL_UPDATE_3_HOUR) {
            getMvpView().getRadioGroup().check(getMvpView().get3H().getId());
        }
    }
}
