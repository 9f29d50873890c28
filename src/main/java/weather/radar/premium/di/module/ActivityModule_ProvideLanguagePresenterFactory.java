/*
 * Binds the language dialog's presenter interface, ILanguagePresenter<ILanguageView>, to whatever
 * ActivityModule.provideLanguagePresenter returns when given a LanguagePresenter. The factory
 * keeps the module and a provider of the concrete presenter. get() joins them on each call: it
 * fetches a presenter, hands it to the module and null-checks the value that comes back.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.radar.premium.ui.dialog.language.ILanguagePresenter;
import weather.radar.premium.ui.dialog.language.ILanguageView;
import weather.radar.premium.ui.dialog.language.LanguagePresenter;

public final class ActivityModule_ProvideLanguagePresenterFactory implements Factory<ILanguagePresenter<ILanguageView>> {
  private final ActivityModule module;

  private final Provider<LanguagePresenter<ILanguageView>> presenterProvider;

  public ActivityModule_ProvideLanguagePresenterFactory(
      ActivityModule module, Provider<LanguagePresenter<ILanguageView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ILanguagePresenter<ILanguageView> get() {
    // The concrete presenter is fetched at call time, not at construction, so building the factory
    // creates no presenter.
    return provideLanguagePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideLanguagePresenterFactory create(
      ActivityModule module, Provider<LanguagePresenter<ILanguageView>> presenterProvider) {
    return new ActivityModule_ProvideLanguagePresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so code that already holds a module and a presenter can get the checked binding
   * without creating a factory.
   */
  public static ILanguagePresenter<ILanguageView> provideLanguagePresenter(
      ActivityModule instance, LanguagePresenter<ILanguageView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideLanguagePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
