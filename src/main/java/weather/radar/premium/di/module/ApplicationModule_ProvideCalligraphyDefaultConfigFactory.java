/*
 * Supplies the Calligraphy config from the module; the component keeps one through DoubleCheck.
 */
package weather.radar.premium.di.module;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module builds a new CalligraphyConfig on each call, and this factory does the same on each
 * get. Keeping a single config depends on how the component wraps the factory.
 */
public final class ApplicationModule_ProvideCalligraphyDefaultConfigFactory implements Factory<CalligraphyConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCalligraphyDefaultConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CalligraphyConfig get() {
    // Delegates to the static method so the null check is written once.
    return provideCalligraphyDefaultConfig(module);
  }

  public static ApplicationModule_ProvideCalligraphyDefaultConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCalligraphyDefaultConfigFactory(module);
  }

  public static CalligraphyConfig provideCalligraphyDefaultConfig(ApplicationModule instance) {
    // checkNotNull throws a NullPointerException with this message if the builder ever returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideCalligraphyDefaultConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
