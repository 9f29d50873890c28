/*
 * Dagger factory that builds a new UpdatePresenter from its two dependencies on each get call.
 * Reuse depends on scoping in the component, not on this class. create wraps the providers, and
 * newInstance builds a presenter directly from values already in hand.
 */
package weather.radar.premium.ui.dialog.update;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.radar.premium.data.DataManager;

public final class UpdatePresenter_Factory<V extends IUpdateView> implements Factory<UpdatePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpdatePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpdatePresenter<V> get() {
    // Both providers are asked again on each call, so unscoped dependencies can differ between
    // presenters.
    return new UpdatePresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IUpdateView> UpdatePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UpdatePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IUpdateView> UpdatePresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new UpdatePresenter<V>(dataManager, compositeDisposable);
  }
}
