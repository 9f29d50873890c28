/*
 * Dagger module for the application-wide graph: the application and its Context, the preferences,
 * Gson, the HTTP client and Retrofit service, the Realm helper, the data manager and the default
 * Calligraphy config.
 */
package weather.radar.premium.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Singleton;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import weather.radar.premium.BuildConfig;
import weather.radar.premium.data.AppDataManager;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.data.network.ApiHelper;
import weather.radar.premium.data.prefs.AppPreferencesHelper;
import weather.radar.premium.data.prefs.PreferencesHelper;
import weather.radar.premium.data.realm.AppRealmHelper;
import weather.radar.premium.data.realm.RealmHelper;
import weather.radar.premium.di.ApplicationContext;
import weather.radar.premium.di.DomainInfo;
import weather.radar.premium.di.PreferenceInfo;
import weather.radar.premium.di.WebDomainInfo;
import weather.radar.premium.utils.AppConstants;

@Module
public class ApplicationModule {

    /**
     * Both the Context and the Application bindings return this same object.
     */
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        // Returns the Application itself, which is a Context. Anything injected with it lives as
        // long as the process, not as long as a screen.
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        // The name of the file that AppPreferencesHelper opens. Changing it moves the preferences
        // to a new, empty file, so every stored value would read back as its default.
        return AppConstants.PREF_NAME;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    Gson providerGson() {
        // A plain Gson with default settings, shared by the Retrofit converter. The JSON keys
        // therefore come only from the @SerializedName marks.
        return new Gson();
    }

    /**
     * Built through RetrofitUrlManager so that each request's Domain-Name header picks the host
     * registered for it.
     */
    @Provides
    @Singleton
    OkHttpClient providerOkhttpClient() {
        return RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
    }

    @Provides
    @DomainInfo
    String provideDomainInfo() {
        // The build config's BASE_URL becomes Retrofit's base URL. Retrofit rejects a base URL
        // whose path does not end in "/".
        return BuildConfig.BASE_URL;
    }

    @Provides
    @WebDomainInfo
    String provideWebDomainInfo() {
        // A separate qualifier keeps this String from clashing with the DomainInfo String, since
        // both would otherwise be plain String bindings.
        return BuildConfig.BASE_WEB;
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, @DomainInfo String domain) {
        // The Gson converter parses response bodies into the response classes. The RxJava2 adapter
        // lets ApiHelper methods return Observables, which WeatherJob chains and zips.
        return new Retrofit.Builder()
                .baseUrl(domain)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiHelper provideRestRequest(Retrofit retrofit) {
        // Retrofit.create builds a runtime proxy that implements ApiHelper from its annotations.
        // One proxy is kept for the whole app.
        return retrofit.create(ApiHelper.class);
    }

    @Provides
    @Singleton
    RealmHelper provideRealmHelper(AppRealmHelper appRealmHelper) {
        // Binds the concrete Realm helper to its interface, in the same way as the preferences
        // helper.
        return appRealmHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        // Code that injects DataManager gets this AppDataManager. BackgroundService injects
        // AppDataManager directly and still receives the class built through its @Inject
        // constructor.
        return appDataManager;
    }

    /**
     * No font file ships with the app, so the plain default config is used.
     */
    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyDefaultConfig() {
        return new CalligraphyConfig.Builder().build();
    }
}
