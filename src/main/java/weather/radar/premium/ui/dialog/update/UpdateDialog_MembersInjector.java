/*
 * Dagger members injector that fills UpdateDialog's package-visible mPresenter field.
 * injectMembers asks the provider for a presenter on every call, so sharing depends on the
 * provider's scope. injectMPresenter sets the field from an instance the component already holds.
 */
package weather.radar.premium.ui.dialog.update;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDialog_MembersInjector implements MembersInjector<UpdateDialog> {
  private final Provider<IUpdatePresenter<IUpdateView>> mPresenterProvider;

  public UpdateDialog_MembersInjector(
      Provider<IUpdatePresenter<IUpdateView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateDialog> create(
      Provider<IUpdatePresenter<IUpdateView>> mPresenterProvider) {
    return new UpdateDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UpdateDialog instance,
      IUpdatePresenter<IUpdateView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
