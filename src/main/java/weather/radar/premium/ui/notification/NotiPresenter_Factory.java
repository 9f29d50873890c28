/*
 * Builds NotiPresenter instances for Dagger. get takes a DataManager and a CompositeDisposable
 * from their providers and builds a new presenter on each call. create and newInstance offer the
 * same wiring as static helpers. The type parameter V is only passed through to NotiPresenter.
 */
package weather.radar.premium.ui.notification;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.radar.premium.data.DataManager;

public final class NotiPresenter_Factory<V extends INotiView> implements Factory<NotiPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NotiPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NotiPresenter<V> get() {
    // Nothing is cached here, so two get calls return two distinct presenters.
    return new NotiPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends INotiView> NotiPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NotiPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends INotiView> NotiPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new NotiPresenter<V>(dataManager, compositeDisposable);
  }
}
