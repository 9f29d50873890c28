/*
 * Builds the ApiHelper binding from a Retrofit instance. get() resolves Retrofit from its provider
 * and passes it to ApplicationModule.provideRestRequest, so a working Retrofit binding must exist
 * before ApiHelper can be supplied. A null result is turned into an exception.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import weather.radar.premium.data.network.ApiHelper;

public final class ApplicationModule_ProvideRestRequestFactory implements Factory<ApiHelper> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRestRequestFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiHelper get() {
    // Retrofit is fetched at call time, so building this factory does no network setup.
    return provideRestRequest(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRestRequestFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRestRequestFactory(module, retrofitProvider);
  }

  public static ApiHelper provideRestRequest(
      ApplicationModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with the quoted message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRestRequest(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
