/*
 * Presenter for the demo screen that adds nothing to BasePresenter beyond implementing
 * IDemoPresenter; its constructor only passes its two dependencies up.
 */
package weather.radar.premium.ui.fragement_demo;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.radar.premium.data.DataManager;
import weather.radar.premium.ui.base.BasePresenter;

public class DemoPresenter<V extends IDemoView>
    extends BasePresenter<V> implements IDemoPresenter<V>{

    @Inject
    public DemoPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }
}
