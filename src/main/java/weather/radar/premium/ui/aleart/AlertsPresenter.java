/*
 * Presenter for the alerts screen that adds nothing of its own. Data access and subscription
 * handling come from BasePresenter, which receives the injected DataManager and
 * CompositeDisposable.
 */
package weather.radar.premium.ui.aleart;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.radar.premium.data.DataManager;
import weather.radar.premium.ui.base.BasePresenter;

public class AlertsPresenter<V extends IAlertsView> extends BasePresenter<V>
        implements IAlertsPresenter<V> {

    @Inject
    public AlertsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }
}
