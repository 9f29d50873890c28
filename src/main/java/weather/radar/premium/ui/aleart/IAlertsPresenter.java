/*
 * Gives the alerts presenter contract the per-activity scope and adds no methods.
 */
package weather.radar.premium.ui.aleart;

import weather.radar.premium.di.PerActivity;
import weather.radar.premium.ui.base.IPresenter;

@PerActivity
public interface IAlertsPresenter<V extends IAlertsView> extends IPresenter<V> {
}
