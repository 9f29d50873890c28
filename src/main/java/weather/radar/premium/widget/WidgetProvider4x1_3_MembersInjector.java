/*
 * Sets the appDataManager field of a WidgetProvider4x1_3 from a Dagger Provider, through an
 * injector instance or the static helper.
 */
package weather.radar.premium.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import weather.radar.premium.data.AppDataManager;

public final class WidgetProvider4x1_3_MembersInjector implements MembersInjector<WidgetProvider4x1_3> {
  /**
   * Queried on each injectMembers call rather than once at construction.
   */
  private final Provider<AppDataManager> appDataManagerProvider;

  public WidgetProvider4x1_3_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WidgetProvider4x1_3> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WidgetProvider4x1_3_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetProvider4x1_3 instance) {
    // Takes the provider's current value and hands it to the static setter.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(
      WidgetProvider4x1_3 instance, AppDataManager appDataManager) {
    // Direct field write, so appDataManager must stay visible to this package.
    instance.appDataManager = appDataManager;
  }
}
