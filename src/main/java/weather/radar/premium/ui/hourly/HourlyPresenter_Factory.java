/*
 * Builds HourlyPresenter instances from providers of a DataManager and a CompositeDisposable. It
 * works either through a Factory instance or through the static newInstance when the dependencies
 * are already at hand.
 */
package weather.radar.premium.ui.hourly;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.radar.premium.data.DataManager;

public final class HourlyPresenter_Factory<V extends IHourlyView> implements Factory<HourlyPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HourlyPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HourlyPresenter<V> get() {
    // Every get call pulls fresh dependencies and constructs a new presenter; this factory keeps
    // no instance between calls.
    return new HourlyPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IHourlyView> HourlyPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HourlyPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Skips the providers and passes the given objects straight to the constructor.
   */
  public static <V extends IHourlyView> HourlyPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new HourlyPresenter<V>(dataManager, compositeDisposable);
  }
}
