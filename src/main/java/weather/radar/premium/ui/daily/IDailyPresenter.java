/*
 * Presenter contract for the daily screen, scoped per activity, whose init loads the data for the
 * given page id.
 */
package weather.radar.premium.ui.daily;

import weather.radar.premium.di.PerActivity;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.IPresenter;

@PerActivity
public interface IDailyPresenter<V extends IDaillyView> extends IPresenter<V> {
    void init(BaseActivity context, String pageId);
}
