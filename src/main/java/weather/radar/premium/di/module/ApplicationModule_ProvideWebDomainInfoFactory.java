/*
 * Hands out the String returned by ApplicationModule.provideWebDomainInfo on each get(). It takes
 * no other dependencies and refuses a null value.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the @WebDomainInfo String from the module; the qualifier tells it apart from the other
 * String bindings.
 */
public final class ApplicationModule_ProvideWebDomainInfoFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWebDomainInfoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideWebDomainInfo(module);
  }

  public static ApplicationModule_ProvideWebDomainInfoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWebDomainInfoFactory(module);
  }

  public static String provideWebDomainInfo(ApplicationModule instance) {
    // The module method runs on every call, and a null return throws a NullPointerException with
    // the quoted message.
    return Preconditions.checkNotNull(
        instance.provideWebDomainInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
