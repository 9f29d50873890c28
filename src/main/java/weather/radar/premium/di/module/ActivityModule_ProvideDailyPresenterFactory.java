/*
 * Adapts ActivityModule.provideDailyPresenter into a Factory. The stored presenter provider
 * supplies a DailyPresenter on each get(), and the module method returns it typed as
 * IDailyPresenter<IDaillyView>.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.radar.premium.ui.daily.DailyPresenter;
import weather.radar.premium.ui.daily.IDaillyView;
import weather.radar.premium.ui.daily.IDailyPresenter;

public final class ActivityModule_ProvideDailyPresenterFactory implements Factory<IDailyPresenter<IDaillyView>> {
  private final ActivityModule module;

  private final Provider<DailyPresenter<IDaillyView>> presenterProvider;

  public ActivityModule_ProvideDailyPresenterFactory(ActivityModule module,
      Provider<DailyPresenter<IDaillyView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Asks presenterProvider again on every call; this class keeps no instance of its own.
   */
  @Override
  public IDailyPresenter<IDaillyView> get() {
    return provideDailyPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideDailyPresenterFactory create(ActivityModule module,
      Provider<DailyPresenter<IDaillyView>> presenterProvider) {
    return new ActivityModule_ProvideDailyPresenterFactory(module, presenterProvider);
  }

  /**
   * Static entry point that reuses the module method; a null from the module becomes a
   * NullPointerException carrying the quoted message.
   */
  public static IDailyPresenter<IDaillyView> provideDailyPresenter(ActivityModule instance,
      DailyPresenter<IDaillyView> presenter) {
    return Preconditions.checkNotNull(instance.provideDailyPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
