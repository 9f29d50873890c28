/*
 * Dagger members injector that fills LanguageDialog's package-visible mPresenter field.
 * injectMembers asks the provider for a presenter on every call, so whether instances are shared
 * depends on the provider's scope. injectMPresenter lets a component set the field from an
 * instance it already holds.
 */
package weather.radar.premium.ui.dialog.language;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageDialog_MembersInjector implements MembersInjector<LanguageDialog> {
  private final Provider<ILanguagePresenter<ILanguageView>> mPresenterProvider;

  public LanguageDialog_MembersInjector(
      Provider<ILanguagePresenter<ILanguageView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LanguageDialog> create(
      Provider<ILanguagePresenter<ILanguageView>> mPresenterProvider) {
    return new LanguageDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LanguageDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LanguageDialog instance,
      ILanguagePresenter<ILanguageView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
