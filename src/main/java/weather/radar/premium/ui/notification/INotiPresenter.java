/*
 * Contract for the notification settings presenter: callbacks for the two toggles, a time picker,
 * and an init that loads the saved state.
 */
package weather.radar.premium.ui.notification;

import weather.radar.premium.di.PerActivity;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.IPresenter;

@PerActivity
public interface INotiPresenter<V extends INotiView> extends IPresenter<V> {

    void updateDailyNoti(boolean isChecked);
    void showTimerPicker(BaseActivity activity);
    void updateOnGoing(boolean isChecked);

    void init(BaseActivity baseActivity);
}
