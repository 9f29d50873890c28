/*
 * Sets the activity's presenter field from a provider whenever the injection component injects a
 * MainSettingActivity.
 */
package weather.radar.premium.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSettingActivity_MembersInjector implements MembersInjector<MainSettingActivity> {
  private final Provider<IMainSettingPresenter<IMainSetttingView>> mPresenterProvider;

  public MainSettingActivity_MembersInjector(
      Provider<IMainSettingPresenter<IMainSetttingView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainSettingActivity> create(
      Provider<IMainSettingPresenter<IMainSetttingView>> mPresenterProvider) {
    return new MainSettingActivity_MembersInjector(mPresenterProvider);}

  /**
   * Asks the provider on each call, so whether presenters are shared depends on the provider given
   * to the constructor.
   */
  @Override
  public void injectMembers(MainSettingActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the field can be set directly; this works only because mPresenter is not private.
   */
  public static void injectMPresenter(MainSettingActivity instance,
      IMainSettingPresenter<IMainSetttingView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
