/*
 * Builds and holds the app-wide object graph. Builder takes an ApplicationModule, the private
 * constructor wires a chain of providers from it in initialize, and the inject methods hand the
 * resulting objects to Android entry points such as the application, services, alarm receivers and
 * widget providers. Most providers are wrapped with DoubleCheck, so the first get() builds the
 * object and later calls return that same instance for the life of this component. Each inject
 * helper below takes its data manager from appDataManagerProvider, so those classes share one
 * AppDataManager, which is built from the preferences, REST and Realm helpers.
 */
package weather.radar.premium.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.ApplicationImpl_MembersInjector;
import weather.radar.premium.alarm.AlarmReceiver;
import weather.radar.premium.alarm.AlarmReceiver_MembersInjector;
import weather.radar.premium.alarm.AlarmReloadReciver;
import weather.radar.premium.alarm.AlarmReloadReciver_MembersInjector;
import weather.radar.premium.data.AppDataManager;
import weather.radar.premium.data.AppDataManager_Factory;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.network.ApiHelper;
import weather.radar.premium.data.prefs.AppPreferencesHelper;
import weather.radar.premium.data.prefs.AppPreferencesHelper_Factory;
import weather.radar.premium.data.prefs.PreferencesHelper;
import weather.radar.premium.data.realm.AppRealmHelper;
import weather.radar.premium.data.realm.AppRealmHelper_Factory;
import weather.radar.premium.data.realm.RealmHelper;
import weather.radar.premium.di.module.ApplicationModule;
import weather.radar.premium.di.module.ApplicationModule_ProvideApplicationFactory;
import weather.radar.premium.di.module.ApplicationModule_ProvideCalligraphyDefaultConfigFactory;
import weather.radar.premium.di.module.ApplicationModule_ProvideContextFactory;
import weather.radar.premium.di.module.ApplicationModule_ProvideDataManagerFactory;
import weather.radar.premium.di.module.ApplicationModule_ProvideDomainInfoFactory;
import weather.radar.premium.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import weather.radar.premium.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import weather.radar.premium.di.module.ApplicationModule_ProvideRealmHelperFactory;
import weather.radar.premium.di.module.ApplicationModule_ProvideRestRequestFactory;
import weather.radar.premium.di.module.ApplicationModule_ProvideRetrofitFactory;
import weather.radar.premium.di.module.ApplicationModule_ProviderGsonFactory;
import weather.radar.premium.di.module.ApplicationModule_ProviderOkhttpClientFactory;
import weather.radar.premium.service.BackgroundService;
import weather.radar.premium.service.BackgroundService_MembersInjector;
import weather.radar.premium.service.WeatherJob;
import weather.radar.premium.service.WeatherService;
import weather.radar.premium.service.WeatherService_MembersInjector;
import weather.radar.premium.widget.WidgetProvider1x1;
import weather.radar.premium.widget.WidgetProvider1x1_MembersInjector;
import weather.radar.premium.widget.WidgetProvider4x1_1;
import weather.radar.premium.widget.WidgetProvider4x1_1_MembersInjector;
import weather.radar.premium.widget.WidgetProvider4x1_2;
import weather.radar.premium.widget.WidgetProvider4x1_2_MembersInjector;
import weather.radar.premium.widget.WidgetProvider4x1_3;
import weather.radar.premium.widget.WidgetProvider4x1_3_MembersInjector;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() calls the module's context method again; whether
   * that yields the same Context each time depends on the module.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Also unmemoized; it is read together with the context when AppPreferencesHelper is first
   * built.
   */
  private Provider<String> providePreferenceNameProvider;

  /**
   * Memoized concrete helper; providePreferencesHelperProvider exposes this same object under the
   * PreferencesHelper interface.
   */
  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<Gson> providerGsonProvider;

  private Provider<OkHttpClient> providerOkhttpClientProvider;

  /**
   * Unmemoized, but it is only read when the Retrofit singleton is first built, so a value the
   * module returns later never reaches that Retrofit.
   */
  private Provider<String> provideDomainInfoProvider;

  /**
   * Built once from the Gson, OkHttpClient and domain providers, then reused by the REST request
   * provider.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiHelper> provideRestRequestProvider;

  private Provider<AppRealmHelper> appRealmHelperProvider;

  private Provider<RealmHelper> provideRealmHelperProvider;

  /**
   * The single AppDataManager that every inject helper below hands out.
   */
  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

  /**
   * Kept for context() and application(), which call module methods directly rather than going
   * through a stored provider.
   */
  private final ApplicationModule applicationModule;

  /**
   * Only Builder.build calls this, and only after it has checked that a module was set.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives earlier provider fields as arguments, so those fields
   * must be assigned first, or the factory would be handed a null provider. For example, the
   * Retrofit provider needs the Gson, OkHttp and domain providers from the three lines before it,
   * and AppDataManager needs the preferences, REST and Realm providers. Nothing is constructed
   * here; each object is created lazily on its first get().
   */
  private void initialize(final ApplicationModule applicationModuleParam) {
    // Has no dependencies on other providers, so it can be set first.
    this.provideCalligraphyDefaultConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideCalligraphyDefaultConfigFactory.create(applicationModuleParam));
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
    this.providePreferenceNameProvider = ApplicationModule_ProvidePreferenceNameFactory.create(applicationModuleParam);
    this.appPreferencesHelperProvider = DoubleCheck.provider(AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider));
    this.providePreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesHelperFactory.create(applicationModuleParam, appPreferencesHelperProvider));
    this.providerGsonProvider = DoubleCheck.provider(ApplicationModule_ProviderGsonFactory.create(applicationModuleParam));
    this.providerOkhttpClientProvider = DoubleCheck.provider(ApplicationModule_ProviderOkhttpClientFactory.create(applicationModuleParam));
    this.provideDomainInfoProvider = ApplicationModule_ProvideDomainInfoFactory.create(applicationModuleParam);
    this.provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(applicationModuleParam, providerGsonProvider, providerOkhttpClientProvider, provideDomainInfoProvider));
    this.provideRestRequestProvider = DoubleCheck.provider(ApplicationModule_ProvideRestRequestFactory.create(applicationModuleParam, provideRetrofitProvider));
    // Depends only on the context provider, so it is independent of the network chain above it.
    this.appRealmHelperProvider = DoubleCheck.provider(AppRealmHelper_Factory.create(provideContextProvider));
    this.provideRealmHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideRealmHelperFactory.create(applicationModuleParam, appRealmHelperProvider));
    this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideContextProvider, providePreferencesHelperProvider, provideRestRequestProvider, provideRealmHelperProvider));
    // The module returns the AppDataManager singleton itself, so DataManager and the
    // AppDataManager injected into members below are the same object.
    this.provideDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(applicationModuleParam, appDataManagerProvider));
  }

  @Override
  public void inject(ApplicationImpl app) {
    injectApplicationImpl(app);
  }

  @Override
  public void inject(WeatherService weatherService) {
    injectWeatherService(weatherService);
  }

  @Override
  public void inject(WeatherJob weatherJob) {
  }

  @Override
  public void inject(BackgroundService backgroundService) {
    injectBackgroundService(backgroundService);
  }

  /**
   * Goes to the module on every call; nothing is cached by this component.
   */
  @Override
  public Context context() {
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  /**
   * Returns the value of provideDataManagerProvider, the same AppDataManager singleton the inject
   * methods use.
   */
  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  @Override
  public void inject(AlarmReceiver alarmReceiver) {
    injectAlarmReceiver(alarmReceiver);
  }

  @Override
  public void inject(WidgetProvider1x1 widgetProvider1x1) {
    injectWidgetProvider1x1(widgetProvider1x1);
  }

  @Override
  public void inject(WidgetProvider4x1_1 widgetProvider4x1_1) {
    injectWidgetProvider4x1_1(widgetProvider4x1_1);
  }

  @Override
  public void inject(WidgetProvider4x1_2 widgetProvider4x1_2) {
    injectWidgetProvider4x1_2(widgetProvider4x1_2);
  }

  @Override
  public void inject(WidgetProvider4x1_3 widgetProvider4x1_3) {
    injectWidgetProvider4x1_3(widgetProvider4x1_3);
  }

  @Override
  public void inject(AlarmReloadReciver reciver) {
    injectAlarmReloadReciver(reciver);
  }

  /**
   * ApplicationImpl is the only target that also receives the Calligraphy config; the other inject
   * helpers set only the data manager.
   */
  private ApplicationImpl injectApplicationImpl(ApplicationImpl instance) {
    ApplicationImpl_MembersInjector.injectMCalligraphyConfig(instance, provideCalligraphyDefaultConfigProvider.get());
    ApplicationImpl_MembersInjector.injectMDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private WeatherService injectWeatherService(WeatherService instance) {
    WeatherService_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private BackgroundService injectBackgroundService(BackgroundService instance) {
    BackgroundService_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
    AlarmReceiver_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider1x1 injectWidgetProvider1x1(WidgetProvider1x1 instance) {
    WidgetProvider1x1_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_1 injectWidgetProvider4x1_1(WidgetProvider4x1_1 instance) {
    WidgetProvider4x1_1_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_2 injectWidgetProvider4x1_2(WidgetProvider4x1_2 instance) {
    WidgetProvider4x1_2_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_3 injectWidgetProvider4x1_3(WidgetProvider4x1_3 instance) {
    WidgetProvider4x1_3_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  private AlarmReloadReciver injectAlarmReloadReciver(AlarmReloadReciver instance) {
    AlarmReloadReciver_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  /**
   * Collects the one required input, the ApplicationModule, before a component can be built.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected here at once, because Dagger's checkNotNull throws
      // NullPointerException.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Calling build without setting a module fails with a message built from the canonical class
      // name, e.g. "weather.radar.premium.di.module.ApplicationModule must be set".
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Every build makes a new component with its own memoized providers, so two components hold
      // separate AppDataManager and Retrofit instances even when built from the same module.
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
