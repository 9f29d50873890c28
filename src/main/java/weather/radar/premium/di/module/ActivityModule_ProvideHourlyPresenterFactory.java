/*
 * Supplies the hourly screen's presenter to the Dagger graph as IHourlyPresenter<IHourlyView>.
 * Each get() takes a HourlyPresenter from the injected provider, passes it to
 * ActivityModule.provideHourlyPresenter, and returns that method's result once it is known to be
 * non-null. A concrete presenter therefore has to be buildable before this binding can resolve.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.radar.premium.ui.hourly.HourlyPresenter;
import weather.radar.premium.ui.hourly.IHourlyPresenter;
import weather.radar.premium.ui.hourly.IHourlyView;

public final class ActivityModule_ProvideHourlyPresenterFactory implements Factory<IHourlyPresenter<IHourlyView>> {
  private final ActivityModule module;

  private final Provider<HourlyPresenter<IHourlyView>> presenterProvider;

  public ActivityModule_ProvideHourlyPresenterFactory(
      ActivityModule module, Provider<HourlyPresenter<IHourlyView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IHourlyPresenter<IHourlyView> get() {
    // The provider is asked again on every call. Whether the same presenter comes back each time
    // depends on how that provider is scoped.
    return provideHourlyPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideHourlyPresenterFactory create(
      ActivityModule module, Provider<HourlyPresenter<IHourlyView>> presenterProvider) {
    return new ActivityModule_ProvideHourlyPresenterFactory(module, presenterProvider);
  }

  public static IHourlyPresenter<IHourlyView> provideHourlyPresenter(
      ActivityModule instance, HourlyPresenter<IHourlyView> presenter) {
    // A null from the module method throws a NullPointerException carrying the quoted message,
    // instead of passing null into the graph.
    return Preconditions.checkNotNull(
        instance.provideHourlyPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
