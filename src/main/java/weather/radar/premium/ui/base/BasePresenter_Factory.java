/*
 * Builds base presenters for injection by drawing a DataManager and a CompositeDisposable from
 * their providers on every get call. create stores the providers for later calls, while
 * newInstance takes ready values and skips the providers. Since no instance is cached, repeated
 * get calls return distinct presenters.
 */
package weather.radar.premium.ui.base;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.radar.premium.data.DataManager;

public final class BasePresenter_Factory<V extends IView> implements Factory<BasePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BasePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BasePresenter<V> get() {
    // The arguments follow the constructor's order, with the data manager first and the disposable
    // container second.
    return new BasePresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IView> BasePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BasePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IView> BasePresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new BasePresenter<V>(dataManager, compositeDisposable);
  }
}
