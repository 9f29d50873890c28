/*
 * Builds MainPresenter instances for Dagger injection. get reads both providers on each call and
 * constructs a new presenter, so every call yields a separate instance. create wraps the providers
 * in a factory, and newInstance builds a presenter directly from already-obtained dependencies.
 */
package weather.radar.premium.ui.main;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.radar.premium.data.DataManager;

public final class MainPresenter_Factory<V extends IMainView> implements Factory<MainPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public MainPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public MainPresenter<V> get() {
        // The providers are consulted at each get rather than when the factory is built, so each
        // presenter gets whatever instances the providers return at that moment.
        return new MainPresenter<V>(
                dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends IMainView> MainPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new MainPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
    }

    /** Proxies {@link MainPresenter#MainPresenter(DataManager, CompositeDisposable)}. */
    public static <V extends IMainView> MainPresenter<V> newInstance(
            DataManager dataManager, CompositeDisposable compositeDisposable) {
        return new MainPresenter<V>(dataManager, compositeDisposable);
    }
}
