/*
 * Common actions a presenter may ask of any screen, covering loading indicators, error messages,
 * network checks, the keyboard and event logging.
 */
package weather.radar.premium.ui.base;

import android.os.Bundle;

public interface IView {
    void showLoading();

    void hideLoading();

    void openActivityOnTokenExpire();

    void onError(int resId);

    void onError(String message);

    boolean isNetworkConnected();

    void hideKeyboard();

    void logEvent(String tag, Bundle params);
}
