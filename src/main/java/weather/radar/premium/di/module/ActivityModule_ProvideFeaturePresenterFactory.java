/*
 * Exposes ActivityModule.provideFeaturePresenter as a Factory. The module and a provider of the
 * concrete FeaturePresenter are stored at creation, and each get() passes a freshly requested
 * presenter through the module, which returns it as IFeaturePresenter<IFeatureView>.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.radar.premium.ui.feature.FeaturePresenter;
import weather.radar.premium.ui.feature.IFeaturePresenter;
import weather.radar.premium.ui.feature.IFeatureView;

public final class ActivityModule_ProvideFeaturePresenterFactory implements Factory<IFeaturePresenter<IFeatureView>> {
  private final ActivityModule module;

  private final Provider<FeaturePresenter<IFeatureView>> presenterProvider;

  public ActivityModule_ProvideFeaturePresenterFactory(ActivityModule module,
      Provider<FeaturePresenter<IFeatureView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Repeated calls return the same object only if presenterProvider itself returns the same
   * object; this factory does no caching.
   */
  @Override
  public IFeaturePresenter<IFeatureView> get() {
    return provideFeaturePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideFeaturePresenterFactory create(ActivityModule module,
      Provider<FeaturePresenter<IFeatureView>> presenterProvider) {
    return new ActivityModule_ProvideFeaturePresenterFactory(module, presenterProvider);
  }

  /**
   * Can be invoked directly with a module and a presenter; a null from the module throws
   * NullPointerException carrying the quoted message rather than reaching the caller.
   */
  public static IFeaturePresenter<IFeatureView> provideFeaturePresenter(ActivityModule instance,
      FeaturePresenter<IFeatureView> presenter) {
    return Preconditions.checkNotNull(instance.provideFeaturePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
