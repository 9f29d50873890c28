/*
 * Sets the appDataManager field of a WidgetProvider4x1_2, taking a value from the given
 * Provider<AppDataManager> on each injectMembers call.
 */
package weather.radar.premium.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import weather.radar.premium.data.AppDataManager;

public final class WidgetProvider4x1_2_MembersInjector implements MembersInjector<WidgetProvider4x1_2> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WidgetProvider4x1_2_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WidgetProvider4x1_2> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WidgetProvider4x1_2_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetProvider4x1_2 instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  /**
   * Static so that a caller holding an AppDataManager can set the field directly; it writes the
   * value as given, with no check.
   */
  public static void injectAppDataManager(WidgetProvider4x1_2 instance,
      AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
