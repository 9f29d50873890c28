/*
 * Contract for the splash presenter: one call that picks and opens the next screen.
 */
package weather.radar.premium.ui.splash;

import weather.radar.premium.di.PerActivity;
import weather.radar.premium.ui.base.IPresenter;

@PerActivity
public interface ISplashPresenter<V extends ISplashView> extends IPresenter<V> {
    void handleShowNextScreen();
}
