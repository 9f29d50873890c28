/*
 * Provides the notification screen's INotiPresenter<INotiView>. On each get(), a NotiPresenter is
 * pulled from the injected provider and passed to ActivityModule.provideNotiPresenter. That
 * method's return value is checked for null before it is handed back.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.radar.premium.ui.notification.INotiPresenter;
import weather.radar.premium.ui.notification.INotiView;
import weather.radar.premium.ui.notification.NotiPresenter;

public final class ActivityModule_ProvideNotiPresenterFactory implements Factory<INotiPresenter<INotiView>> {
  private final ActivityModule module;

  private final Provider<NotiPresenter<INotiView>> presenterProvider;

  public ActivityModule_ProvideNotiPresenterFactory(
      ActivityModule module, Provider<NotiPresenter<INotiView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public INotiPresenter<INotiView> get() {
    // Calling the provider on each get() leaves instance reuse to that provider's scope, not to
    // this factory.
    return provideNotiPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideNotiPresenterFactory create(
      ActivityModule module, Provider<NotiPresenter<INotiView>> presenterProvider) {
    return new ActivityModule_ProvideNotiPresenterFactory(module, presenterProvider);
  }

  public static INotiPresenter<INotiView> provideNotiPresenter(
      ActivityModule instance, NotiPresenter<INotiView> presenter) {
    // A null return here raises a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        instance.provideNotiPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
