/*
 * Turns ActivityModule.provideDetailPresenter into a Factory for IDetailPresenter<IDetailView>. On
 * each get(), a DetailPresenter from the stored provider is passed through the module method,
 * which returns it under the interface type.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.radar.premium.ui.detail.DetailPresenter;
import weather.radar.premium.ui.detail.IDetailPresenter;
import weather.radar.premium.ui.detail.IDetailView;

public final class ActivityModule_ProvideDetailPresenterFactory implements Factory<IDetailPresenter<IDetailView>> {
  private final ActivityModule module;

  private final Provider<DetailPresenter<IDetailView>> presenterProvider;

  public ActivityModule_ProvideDetailPresenterFactory(ActivityModule module,
      Provider<DetailPresenter<IDetailView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Holds no cached presenter; every call triggers presenterProvider.get() again.
   */
  @Override
  public IDetailPresenter<IDetailView> get() {
    return provideDetailPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideDetailPresenterFactory create(ActivityModule module,
      Provider<DetailPresenter<IDetailView>> presenterProvider) {
    return new ActivityModule_ProvideDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Static route that needs no factory object; a null from the module is turned into a
   * NullPointerException with the given message.
   */
  public static IDetailPresenter<IDetailView> provideDetailPresenter(ActivityModule instance,
      DetailPresenter<IDetailView> presenter) {
    return Preconditions.checkNotNull(instance.provideDetailPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
