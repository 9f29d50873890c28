/*
 * Assigns a MainActivity's presenter field from a provider, taking a value from it on every
 * injectMembers call.
 */
package weather.radar.premium.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IMainPresenter<IMainView>> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Sets the field directly, for callers that already hold a presenter instance.
   */
  public static void injectMPresenter(MainActivity instance, IMainPresenter<IMainView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
