/*
 * Builds DailyPresenter instances for dependency injection. get pulls a DataManager and a
 * CompositeDisposable from the stored providers on each call and passes them to the constructor.
 * The static create builds the factory from given providers, and newInstance builds a presenter
 * from given values.
 */
package weather.radar.premium.ui.daily;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.radar.premium.data.DataManager;

public final class DailyPresenter_Factory<V extends IDaillyView> implements Factory<DailyPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DailyPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DailyPresenter<V> get() {
    // Each call builds a new presenter; any sharing of instances comes from the providers or the
    // surrounding component, not from this class.
    return new DailyPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IDaillyView> DailyPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DailyPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IDaillyView> DailyPresenter<V> newInstance(
      DataManager mDataManager, CompositeDisposable mCompositeDisposable) {
    return new DailyPresenter<V>(mDataManager, mCompositeDisposable);
  }
}
