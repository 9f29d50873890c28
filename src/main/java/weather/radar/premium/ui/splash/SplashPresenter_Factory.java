/*
 * Dagger factory for SplashPresenter, fed by providers for the data manager and the disposable
 * container. create only wraps the providers, get pulls fresh values from both on every call, and
 * newInstance builds a presenter from values the caller already holds.
 */
package weather.radar.premium.ui.splash;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.radar.premium.data.DataManager;

public final class SplashPresenter_Factory<V extends ISplashView>
    implements Factory<SplashPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SplashPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SplashPresenter<V> get() {
    // Each call constructs a new presenter from whatever the two providers return at that moment.
    return new SplashPresenter<V>(dataManagerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static <V extends ISplashView> SplashPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SplashPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /** Proxies {@link SplashPresenter#SplashPresenter(DataManager, CompositeDisposable)}. */
  public static <V extends ISplashView> SplashPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    // Bypasses the providers entirely, so the caller owns both arguments.
    return new SplashPresenter<V>(dataManager, compositeDisposable);
  }
}
