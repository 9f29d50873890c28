/*
 * Wraps ActivityModule.provideDemoPresenter as a Factory. create stores the module and a provider
 * of the concrete DemoPresenter; get() fetches one presenter from that provider and returns it
 * through the module as IDemoPresenter<IDemoView>.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.radar.premium.ui.fragement_demo.DemoPresenter;
import weather.radar.premium.ui.fragement_demo.IDemoPresenter;
import weather.radar.premium.ui.fragement_demo.IDemoView;

public final class ActivityModule_ProvideDemoPresenterFactory implements Factory<IDemoPresenter<IDemoView>> {
  private final ActivityModule module;

  private final Provider<DemoPresenter<IDemoView>> demoPresenterProvider;

  public ActivityModule_ProvideDemoPresenterFactory(ActivityModule module,
      Provider<DemoPresenter<IDemoView>> demoPresenterProvider) {
    this.module = module;
    this.demoPresenterProvider = demoPresenterProvider;
  }

  /**
   * Each call goes back to demoPresenterProvider, so any sharing of the presenter comes from that
   * provider, not from here.
   */
  @Override
  public IDemoPresenter<IDemoView> get() {
    return provideDemoPresenter(module, demoPresenterProvider.get());
  }

  public static ActivityModule_ProvideDemoPresenterFactory create(ActivityModule module,
      Provider<DemoPresenter<IDemoView>> demoPresenterProvider) {
    return new ActivityModule_ProvideDemoPresenterFactory(module, demoPresenterProvider);
  }

  /**
   * Usable without building a factory; if the module method yields null, checkNotNull throws
   * NullPointerException instead of passing the null on.
   */
  public static IDemoPresenter<IDemoView> provideDemoPresenter(ActivityModule instance,
      DemoPresenter<IDemoView> demoPresenter) {
    return Preconditions.checkNotNull(instance.provideDemoPresenter(demoPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
