/*
 * Fills the appDataManager field of an AlarmReloadReciver for Dagger. create wraps a provider, and
 * injectMembers takes one AppDataManager from it per call. It passes that to the static
 * injectAppDataManager, which assigns the package-private field directly, possible only from the
 * receiver's own package.
 */
package weather.radar.premium.alarm;

import dagger.MembersInjector;

import javax.inject.Provider;

import weather.radar.premium.data.AppDataManager;

public final class AlarmReloadReciver_MembersInjector implements MembersInjector<AlarmReloadReciver> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public AlarmReloadReciver_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<AlarmReloadReciver> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new AlarmReloadReciver_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(AlarmReloadReciver instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(AlarmReloadReciver instance,
      AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
