/*
 * Picks the splash destination from a stored open counter, which is read before it is increased. A
 * stored 0 opens the first-run language flow; 1 or more opens the main screen.
 */
package weather.radar.premium.ui.splash;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.radar.premium.data.DataManager;
import weather.radar.premium.ui.base.BasePresenter;

public class SplashPresenter<V extends ISplashView> extends BasePresenter<V> implements ISplashPresenter<V> {

    @Inject
    public SplashPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void handleShowNextScreen() {
        int openApp = getDataManager().getOpenApp();
        getDataManager().increaseOpenApp();
        // The counter still rises when no view is attached, so a skipped navigation still counts
        // as an open.
        if (getMvpView() != null) {
            if (openApp == 0) {
                getMvpView().showMainScreen(false);
            } else {
                getMvpView().showMainScreen(true);
            }
        }
    }
}
