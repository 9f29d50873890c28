/*
 * View callback for leaving the splash; the flag chooses which screen opens next.
 */
package weather.radar.premium.ui.splash;

import weather.radar.premium.ui.base.IView;

public interface ISplashView extends IView {
    void showMainScreen(boolean isReturn);
}
