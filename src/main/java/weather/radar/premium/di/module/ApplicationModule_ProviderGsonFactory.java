/*
 * Supplies a Gson instance by calling ApplicationModule.providerGson on each get(). It needs only
 * the module.
 */
package weather.radar.premium.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProviderGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providerGson(module);
  }

  public static ApplicationModule_ProviderGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProviderGsonFactory(module);
  }

  public static Gson providerGson(ApplicationModule instance) {
    // Null from the module stops resolution with a NullPointerException and the quoted message.
    return Preconditions.checkNotNull(
        instance.providerGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
