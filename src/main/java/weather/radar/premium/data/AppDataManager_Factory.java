/*
 * Builds AppDataManager for Dagger from four providers, one per constructor argument. get() takes
 * a value from each provider and calls the constructor in its parameter order: context,
 * preferences, API and Realm helper. create wraps the providers in a factory, and newInstance
 * calls the constructor directly with values already at hand. get() keeps no instance and builds a
 * new one on every call.
 */
package weather.radar.premium.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import weather.radar.premium.data.network.ApiHelper;
import weather.radar.premium.data.prefs.PreferencesHelper;
import weather.radar.premium.data.realm.RealmHelper;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public AppDataManager_Factory(
      Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mApiHelperProvider = mApiHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // Argument order must match the constructor's parameter list, since two swapped providers of
    // different types would not compile but the order is still fixed by position.
    return new AppDataManager(
        mContextProvider.get(),
        mPreferencesHelperProvider.get(),
        mApiHelperProvider.get(),
        realmHelperProvider.get());
  }

  public static AppDataManager_Factory create(
      Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new AppDataManager_Factory(mContextProvider, mPreferencesHelperProvider, mApiHelperProvider, realmHelperProvider);
  }

  public static AppDataManager newInstance(
      Context mContext,
      PreferencesHelper mPreferencesHelper,
      ApiHelper mApiHelper,
      RealmHelper realmHelper) {
    return new AppDataManager(mContext, mPreferencesHelper, mApiHelper, realmHelper);
  }
}
