/*
 * Dagger members injector that takes an AppDataManager from its Provider and writes it into
 * WidgetProvider4x1_1's package-private field.
 */
package weather.radar.premium.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import weather.radar.premium.data.AppDataManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetProvider4x1_1_MembersInjector implements MembersInjector<WidgetProvider4x1_1> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WidgetProvider4x1_1_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  // Static factory that does the same as calling the constructor.
  public static MembersInjector<WidgetProvider4x1_1> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WidgetProvider4x1_1_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetProvider4x1_1 instance) {
    // Fetches from the provider once per injection call.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(WidgetProvider4x1_1 instance,
      AppDataManager appDataManager) {
    // Works as a plain assignment because this class shares the widget's package and the field
    // carries no access modifier.
    instance.appDataManager = appDataManager;
  }
}
