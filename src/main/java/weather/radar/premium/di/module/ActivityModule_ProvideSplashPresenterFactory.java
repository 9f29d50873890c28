/*
 * Supplies the splash screen's ISplashPresenter<ISplashView>. get() obtains a SplashPresenter from
 * the stored provider, gives it to ActivityModule.provideSplashPresenter, and returns the module's
 * answer only if it is non-null.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.radar.premium.ui.splash.ISplashPresenter;
import weather.radar.premium.ui.splash.ISplashView;
import weather.radar.premium.ui.splash.SplashPresenter;

public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<ISplashPresenter<ISplashView>> {
  private final ActivityModule module;

  private final Provider<SplashPresenter<ISplashView>> splashPresenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(
      ActivityModule module, Provider<SplashPresenter<ISplashView>> splashPresenterProvider) {
    this.module = module;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  @Override
  public ISplashPresenter<ISplashView> get() {
    // The splash presenter is requested from the provider at each call; its lifetime follows that
    // provider's scope.
    return provideSplashPresenter(module, splashPresenterProvider.get());
  }

  public static ActivityModule_ProvideSplashPresenterFactory create(
      ActivityModule module, Provider<SplashPresenter<ISplashView>> splashPresenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, splashPresenterProvider);
  }

  /**
   * Usable without a factory instance by any caller holding both the module and a presenter.
   */
  public static ISplashPresenter<ISplashView> provideSplashPresenter(
      ActivityModule instance, SplashPresenter<ISplashView> splashPresenter) {
    // Null from the module method becomes a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(
        instance.provideSplashPresenter(splashPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
