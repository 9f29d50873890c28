/*
 * Builds UnitsPresenter instances for Dagger's Factory interface, either by pulling a DataManager
 * and a CompositeDisposable from the two stored providers on each get() call, or directly from
 * values passed to newInstance. The static create method wraps the providers, and the type
 * parameter V only ties the presenter to a view type extending IUnitsView.
 */
package weather.radar.premium.ui.units;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.radar.premium.data.DataManager;

public final class UnitsPresenter_Factory<V extends IUnitsView> implements Factory<UnitsPresenter<V>> {

  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UnitsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UnitsPresenter<V> get() {
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return new UnitsPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IUnitsView> UnitsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UnitsPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Builds the presenter from dependencies the caller already holds, bypassing the providers.
   */
  public static <V extends IUnitsView> UnitsPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new UnitsPresenter<V>(dataManager, compositeDisposable);
  }
}
