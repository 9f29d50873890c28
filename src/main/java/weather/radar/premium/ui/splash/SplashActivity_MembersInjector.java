/*
 * Fills SplashActivity's presenter field from a Dagger provider: injectMembers asks the provider
 * for a presenter on every call and hands it to injectMPresenter.
 */
package weather.radar.premium.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector
    implements MembersInjector<SplashActivity> {
  private final Provider<ISplashPresenter<ISplashView>> mPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<ISplashPresenter<ISplashView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ISplashPresenter<ISplashView>> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay non-private and in this package.
   */
  public static void injectMPresenter(SplashActivity instance,
      ISplashPresenter<ISplashView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
