/*
 * Presenter contract for the feature switches: init fills them from the stored settings, and
 * handleFinish stores the ten flags and closes the screen.
 */
package weather.radar.premium.ui.feature;

import weather.radar.premium.di.PerActivity;
import weather.radar.premium.ui.base.IPresenter;

@PerActivity
public interface IFeaturePresenter<V extends IFeatureView> extends IPresenter<V> {

    void init();

    void handleFinish(boolean photo, boolean detail, boolean next24, boolean daily, boolean precip,
                      boolean air, boolean sun, boolean moon, boolean radar, boolean wind);
}
