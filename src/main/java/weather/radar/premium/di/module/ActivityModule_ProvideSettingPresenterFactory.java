/*
 * Makes the settings presenter available as IMainSettingPresenter<IMainSetttingView>. The factory
 * holds the ActivityModule and a provider of MainSettingPresenter. Each get() fetches one from the
 * provider, lets the module's provideSettingPresenter turn it into the interface type, and
 * null-checks the outcome.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.radar.premium.ui.setting.IMainSettingPresenter;
import weather.radar.premium.ui.setting.IMainSetttingView;
import weather.radar.premium.ui.setting.MainSettingPresenter;

public final class ActivityModule_ProvideSettingPresenterFactory implements Factory<IMainSettingPresenter<IMainSetttingView>> {
  private final ActivityModule module;

  private final Provider<MainSettingPresenter<IMainSetttingView>> presenterProvider;

  public ActivityModule_ProvideSettingPresenterFactory(
      ActivityModule module, Provider<MainSettingPresenter<IMainSetttingView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IMainSettingPresenter<IMainSetttingView> get() {
    // No presenter is cached here, so each call goes back to the provider for one.
    return provideSettingPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSettingPresenterFactory create(
      ActivityModule module, Provider<MainSettingPresenter<IMainSetttingView>> presenterProvider) {
    return new ActivityModule_ProvideSettingPresenterFactory(module, presenterProvider);
  }

  /**
   * Static entry point: callers with their own module and presenter get the same null check
   * without building a factory.
   */
  public static IMainSettingPresenter<IMainSetttingView> provideSettingPresenter(
      ActivityModule instance, MainSettingPresenter<IMainSetttingView> presenter) {
    // Throws a NullPointerException with the quoted message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSettingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
