/*
 * Exposes the RealmHelper interface to the graph by passing an AppRealmHelper, taken from its
 * provider, into ApplicationModule.provideRealmHelper. Every get() repeats this lookup and call. A
 * null from the module is rejected, so dependents of RealmHelper never receive null.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.radar.premium.data.realm.AppRealmHelper;
import weather.radar.premium.data.realm.RealmHelper;

public final class ApplicationModule_ProvideRealmHelperFactory implements Factory<RealmHelper> {
  private final ApplicationModule module;

  private final Provider<AppRealmHelper> appRealmHelperProvider;

  public ApplicationModule_ProvideRealmHelperFactory(
      ApplicationModule module, Provider<AppRealmHelper> appRealmHelperProvider) {
    this.module = module;
    this.appRealmHelperProvider = appRealmHelperProvider;
  }

  @Override
  public RealmHelper get() {
    // The AppRealmHelper is resolved first because the module method needs it as an argument.
    return provideRealmHelper(module, appRealmHelperProvider.get());
  }

  public static ApplicationModule_ProvideRealmHelperFactory create(
      ApplicationModule module, Provider<AppRealmHelper> appRealmHelperProvider) {
    return new ApplicationModule_ProvideRealmHelperFactory(module, appRealmHelperProvider);
  }

  public static RealmHelper provideRealmHelper(
      ApplicationModule instance, AppRealmHelper appRealmHelper) {
    // On a null result, throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        instance.provideRealmHelper(appRealmHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
