/*
 * Bridges ActivityModule.provideAlertsPresenter to Dagger's Factory interface. It stores the
 * module and a provider of the concrete AlertsPresenter, and each get() pulls a presenter from
 * that provider and passes it through the module method.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.radar.premium.ui.aleart.AlertsPresenter;
import weather.radar.premium.ui.aleart.IAlertsPresenter;
import weather.radar.premium.ui.aleart.IAlertsView;

public final class ActivityModule_ProvideAlertsPresenterFactory implements Factory<IAlertsPresenter<IAlertsView>> {
  private final ActivityModule module;

  private final Provider<AlertsPresenter<IAlertsView>> presenterProvider;

  public ActivityModule_ProvideAlertsPresenterFactory(ActivityModule module,
      Provider<AlertsPresenter<IAlertsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is cached here, so whether repeated calls return one presenter depends on
   * presenterProvider.
   */
  @Override
  public IAlertsPresenter<IAlertsView> get() {
    return provideAlertsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideAlertsPresenterFactory create(ActivityModule module,
      Provider<AlertsPresenter<IAlertsView>> presenterProvider) {
    return new ActivityModule_ProvideAlertsPresenterFactory(module, presenterProvider);
  }

  /**
   * Can be called without a factory instance; if the module returns null, checkNotNull throws
   * NullPointerException with the quoted message instead of returning null.
   */
  public static IAlertsPresenter<IAlertsView> provideAlertsPresenter(ActivityModule instance,
      AlertsPresenter<IAlertsView> presenter) {
    return Preconditions.checkNotNull(instance.provideAlertsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
