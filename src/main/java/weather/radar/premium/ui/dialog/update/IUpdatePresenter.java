/*
 * Contract for the update-frequency presenter: initView checks the stored interval, and updateTime
 * stores a new interval in minutes.
 */
package weather.radar.premium.ui.dialog.update;

import weather.radar.premium.di.PerActivity;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.IPresenter;

@PerActivity
public interface IUpdatePresenter<V extends IUpdateView> extends IPresenter<V> {

    void updateTime(int time);

    void initView(BaseActivity context);
}
