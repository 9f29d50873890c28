package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the @DomainInfo String from the module; the qualifier tells it apart from the other
 * String bindings.
 */
public final class ApplicationModule_ProvideDomainInfoFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDomainInfoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Calls the module every time, so the string is recomputed or re-read on each injection.
    return provideDomainInfo(module);
  }

  public static ApplicationModule_ProvideDomainInfoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDomainInfoFactory(module);
  }

  public static String provideDomainInfo(ApplicationModule instance) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideDomainInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
