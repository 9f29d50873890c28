/*
 * Presenter contract for the hourly screen, marked with the PerActivity scope; init takes the
 * location id to load.
 */
package weather.radar.premium.ui.hourly;

import weather.radar.premium.di.PerActivity;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.base.IPresenter;

@PerActivity
public interface IHourlyPresenter<V extends IHourlyView> extends IPresenter<V> {
    void init(BaseActivity activity,String id);

}
