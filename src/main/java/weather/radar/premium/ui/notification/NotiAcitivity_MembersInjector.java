/*
 * Sets the presenter field of NotiAcitivity from a Dagger provider. injectMembers asks the
 * provider for an instance each time it runs. The static injectMPresenter writes the field
 * directly, which works because the field is package-private and in the same package.
 */
package weather.radar.premium.ui.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotiAcitivity_MembersInjector implements MembersInjector<NotiAcitivity> {
  private final Provider<INotiPresenter<INotiView>> mPresenterProvider;

  public NotiAcitivity_MembersInjector(Provider<INotiPresenter<INotiView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotiAcitivity> create(
      Provider<INotiPresenter<INotiView>> mPresenterProvider) {
    return new NotiAcitivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotiAcitivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      NotiAcitivity instance, INotiPresenter<INotiView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
