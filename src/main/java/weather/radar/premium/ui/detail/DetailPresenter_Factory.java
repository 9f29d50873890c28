/*
 * Builds DetailPresenter instances for injection. get asks both providers for values on each call
 * and constructs a new presenter each time, so nothing is cached here. The static create wraps the
 * providers. newInstance constructs directly from values the caller already holds, bypassing the
 * providers. The type parameter only narrows the view type and is not checked at runtime.
 */
package weather.radar.premium.ui.detail;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.radar.premium.data.DataManager;

public final class DetailPresenter_Factory<V extends IDetailView>
    implements Factory<DetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DetailPresenter<V> get() {
    return new DetailPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IDetailView> DetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DetailPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IDetailView> DetailPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new DetailPresenter<V>(dataManager, compositeDisposable);
  }
}
