/*
 * Builds alerts presenters for injection. On every call, get asks each provider for a DataManager
 * and a CompositeDisposable and passes them to the constructor, so whether those instances are
 * shared depends on the providers. create wraps the providers, while newInstance builds from ready
 * values without any provider.
 */
package weather.radar.premium.ui.aleart;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.radar.premium.data.DataManager;

public final class AlertsPresenter_Factory<V extends IAlertsView>
    implements Factory<AlertsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AlertsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AlertsPresenter<V> get() {
    // Nothing is cached here, so two get calls return two presenters, each holding whatever its
    // providers returned.
    return new AlertsPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IAlertsView> AlertsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AlertsPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IAlertsView> AlertsPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new AlertsPresenter<V>(dataManager, compositeDisposable);
  }
}
