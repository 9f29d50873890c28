/*
 * Fills WeatherService's appDataManager field: injectMembers takes a value from the provider on
 * each call and hands it to injectAppDataManager, which assigns the field directly; create is a
 * factory equivalent to the constructor.
 */
package weather.radar.premium.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import weather.radar.premium.data.AppDataManager;

public final class WeatherService_MembersInjector implements MembersInjector<WeatherService> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WeatherService_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WeatherService> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WeatherService_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WeatherService instance) {
    // The provider is asked on every injection, so whether services share one manager depends on
    // how the provider is scoped.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(WeatherService instance,
      AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
