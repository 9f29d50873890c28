/*
 * Supplies AppRealmHelper to Dagger: get() takes a Context from the provider and builds a new
 * helper each time it is called.
 */
package weather.radar.premium.data.realm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRealmHelper_Factory implements Factory<AppRealmHelper> {
  private final Provider<Context> applicationProvider;

  public AppRealmHelper_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppRealmHelper get() {
    return newInstance(applicationProvider.get());
  }

  public static AppRealmHelper_Factory create(Provider<Context> application) {
    return new AppRealmHelper_Factory(application);
  }

  /**
   * Calls the constructor directly, so each call runs the Realm setup again.
   */
  public static AppRealmHelper newInstance(Context application) {
    return new AppRealmHelper(application);
  }
}
