/*
 * Builds DemoPresenter instances for injection. get() pulls a DataManager and a
 * CompositeDisposable from the providers on every call and returns a new presenter each time.
 * create wraps the providers, and newInstance skips them and takes ready dependencies.
 */
package weather.radar.premium.ui.fragement_demo;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.radar.premium.data.DataManager;

public final class DemoPresenter_Factory<V extends IDemoView>
    implements Factory<DemoPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DemoPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DemoPresenter<V> get() {
    // Providers are resolved here, at call time, not when the factory is built.
    return new DemoPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IDemoView> DemoPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DemoPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IDemoView> DemoPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new DemoPresenter<V>(dataManager, compositeDisposable);
  }
}
