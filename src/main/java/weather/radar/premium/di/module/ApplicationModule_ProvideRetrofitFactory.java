/*
 * Builds Retrofit through the module from the Gson, OkHttpClient and DomainInfo base URL
 * providers, resolving all three on each get.
 */
package weather.radar.premium.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> domainProvider;

  public ApplicationModule_ProvideRetrofitFactory(
      ApplicationModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> domainProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are resolved in argument order: Gson, client, then base URL. The domain
    // string is read again from BuildConfig on each call.
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), domainProvider.get());
  }

  /**
   * create only stores the module and the providers. Nothing is built until get is called.
   */
  public static ApplicationModule_ProvideRetrofitFactory create(
      ApplicationModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> domainProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider, domainProvider);
  }

  public static Retrofit provideRetrofit(
      ApplicationModule instance, Gson gson, OkHttpClient okHttpClient, String domain) {
    // Builder errors, such as a malformed base URL, are thrown inside provideRetrofit before this
    // null check runs.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(gson, okHttpClient, domain), "Cannot return null from a non-@Nullable @Provides method");
  }
}
