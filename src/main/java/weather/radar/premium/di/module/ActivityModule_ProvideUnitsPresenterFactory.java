/*
 * Binds IUnitsPresenter<IUnitsView> for the units screen to the output of
 * ActivityModule.provideUnitsPresenter. Each get() first obtains a UnitsPresenter from the
 * provider, then passes it to that module method, then rejects a null result. Resolving this
 * binding therefore needs the concrete presenter resolved first.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.radar.premium.ui.units.IUnitsPresenter;
import weather.radar.premium.ui.units.IUnitsView;
import weather.radar.premium.ui.units.UnitsPresenter;

public final class ActivityModule_ProvideUnitsPresenterFactory implements Factory<IUnitsPresenter<IUnitsView>> {
  private final ActivityModule module;

  private final Provider<UnitsPresenter<IUnitsView>> presenterProvider;

  public ActivityModule_ProvideUnitsPresenterFactory(
      ActivityModule module, Provider<UnitsPresenter<IUnitsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUnitsPresenter<IUnitsView> get() {
    // Asks the provider afresh each call rather than holding a presenter in this factory.
    return provideUnitsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideUnitsPresenterFactory create(
      ActivityModule module, Provider<UnitsPresenter<IUnitsView>> presenterProvider) {
    return new ActivityModule_ProvideUnitsPresenterFactory(module, presenterProvider);
  }

  public static IUnitsPresenter<IUnitsView> provideUnitsPresenter(
      ActivityModule instance, UnitsPresenter<IUnitsView> presenter) {
    // Throws a NullPointerException with the quoted message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideUnitsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
