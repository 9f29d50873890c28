/*
 * Resolves IMainPresenter<IMainView> for the main screen. get() takes a MainPresenter from the
 * stored provider and routes it through ActivityModule.provideMainPrenter. The result must be
 * non-null, so a module method returning null stops resolution with an exception instead of
 * injecting null.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.radar.premium.ui.main.IMainPresenter;
import weather.radar.premium.ui.main.IMainView;
import weather.radar.premium.ui.main.MainPresenter;

public final class ActivityModule_ProvideMainPrenterFactory implements Factory<IMainPresenter<IMainView>> {
  private final ActivityModule module;

  private final Provider<MainPresenter<IMainView>> mainPresenterProvider;

  public ActivityModule_ProvideMainPrenterFactory(
      ActivityModule module, Provider<MainPresenter<IMainView>> mainPresenterProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public IMainPresenter<IMainView> get() {
    // Delegates to the static method so the factory path and the direct path share one null check.
    return provideMainPrenter(module, mainPresenterProvider.get());
  }

  public static ActivityModule_ProvideMainPrenterFactory create(
      ActivityModule module, Provider<MainPresenter<IMainView>> mainPresenterProvider) {
    return new ActivityModule_ProvideMainPrenterFactory(module, mainPresenterProvider);
  }

  public static IMainPresenter<IMainView> provideMainPrenter(
      ActivityModule instance, MainPresenter<IMainView> mainPresenter) {
    // Fails with a NullPointerException and the quoted message when the module yields null.
    return Preconditions.checkNotNull(
        instance.provideMainPrenter(mainPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
