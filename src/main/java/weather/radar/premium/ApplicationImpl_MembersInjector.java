/*
 * Dagger members injector for ApplicationImpl that writes a CalligraphyConfig and an
 * AppDataManager into its package-visible fields. injectMembers takes one value from each Provider
 * on every call, config first and then the data manager. The static inject methods let generated
 * component code set each field on its own.
 */
package weather.radar.premium;

import dagger.MembersInjector;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import weather.radar.premium.data.AppDataManager;

public final class ApplicationImpl_MembersInjector implements MembersInjector<ApplicationImpl> {
  private final Provider<CalligraphyConfig> mCalligraphyConfigProvider;

  private final Provider<AppDataManager> mDataManagerProvider;

  public ApplicationImpl_MembersInjector(Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<AppDataManager> mDataManagerProvider) {
    this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ApplicationImpl> create(
      Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<AppDataManager> mDataManagerProvider) {
    return new ApplicationImpl_MembersInjector(mCalligraphyConfigProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ApplicationImpl instance) {
    // Each call invokes get(), so whether the instance is new or shared depends on how the
    // provider is scoped.
    injectMCalligraphyConfig(instance, mCalligraphyConfigProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMCalligraphyConfig(ApplicationImpl instance,
      CalligraphyConfig mCalligraphyConfig) {
    instance.mCalligraphyConfig = mCalligraphyConfig;
  }

  public static void injectMDataManager(ApplicationImpl instance, AppDataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
