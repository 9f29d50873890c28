/*
 * Provides the OkHttpClient binding by calling ApplicationModule.providerOkhttpClient on every
 * get(). It needs nothing besides the module.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProviderOkhttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderOkhttpClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providerOkhttpClient(module);
  }

  public static ApplicationModule_ProviderOkhttpClientFactory create(ApplicationModule module) {
    return new ApplicationModule_ProviderOkhttpClientFactory(module);
  }

  public static OkHttpClient providerOkhttpClient(ApplicationModule instance) {
    // Throws a NullPointerException with the quoted message if the module hands back null, so no
    // null client enters the graph.
    return Preconditions.checkNotNull(
        instance.providerOkhttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
