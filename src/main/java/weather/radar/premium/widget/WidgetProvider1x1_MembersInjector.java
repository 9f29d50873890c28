/*
 * Dagger members injector that assigns an AppDataManager from its Provider to the widget's
 * package-private field.
 */
package weather.radar.premium.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import weather.radar.premium.data.AppDataManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetProvider1x1_MembersInjector implements MembersInjector<WidgetProvider1x1> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WidgetProvider1x1_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WidgetProvider1x1> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WidgetProvider1x1_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetProvider1x1 instance) {
    // Calls the provider once for each injection.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(WidgetProvider1x1 instance,
      AppDataManager appDataManager) {
    // The direct field write works because this class sits in the widget's package and the field
    // has no access modifier.
    instance.appDataManager = appDataManager;
  }
}
