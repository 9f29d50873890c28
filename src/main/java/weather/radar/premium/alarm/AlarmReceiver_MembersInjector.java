/*
 * Fills the appDataManager field of an AlarmReceiver for Dagger. create wraps a provider, and
 * injectMembers takes one AppDataManager from it on each call. It passes that to the static
 * injectAppDataManager, which writes the package-private field directly.
 */
package weather.radar.premium.alarm;

import dagger.MembersInjector;

import javax.inject.Provider;

import weather.radar.premium.data.AppDataManager;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public AlarmReceiver_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<AlarmReceiver> create(Provider<AppDataManager> appDataManagerProvider) {
    return new AlarmReceiver_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(AlarmReceiver instance, AppDataManager appDataManager) {
    // Direct field access works only because this class sits in the receiver's package and the
    // field is not private.
    instance.appDataManager = appDataManager;
  }
}
