/*
 * Presenter contract for demo views, adding no methods to IPresenter and carrying the PerActivity
 * annotation.
 */
package weather.radar.premium.ui.fragement_demo;

import weather.radar.premium.di.PerActivity;
import weather.radar.premium.ui.base.IPresenter;

@PerActivity
public interface IDemoPresenter<V extends IDemoView>
    extends IPresenter<V> {
}
