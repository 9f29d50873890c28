/*
 * Fills BackgroundService's appDataManager field, in the same way WeatherService_MembersInjector
 * fills WeatherService's.
 */
package weather.radar.premium.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import weather.radar.premium.data.AppDataManager;

/**
 * Sets the package-visible appDataManager field directly. It runs when BackgroundService.onCreate
 * asks the component to inject the service, and the field stays null until then.
 */
public final class BackgroundService_MembersInjector implements MembersInjector<BackgroundService> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public BackgroundService_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<BackgroundService> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new BackgroundService_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(BackgroundService instance) {
    // Resolves the provider once for each injected service instance.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  /**
   * The static form lets the component set the field from a ready AppDataManager without building
   * an injector. The assignment works only because the field is not private.
   */
  public static void injectAppDataManager(BackgroundService instance,
      AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
