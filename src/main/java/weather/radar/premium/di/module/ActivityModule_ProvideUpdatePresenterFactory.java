/*
 * Provides the update dialog's presenter as IUpdatePresenter<IUpdateView>. The factory keeps the
 * ActivityModule and a provider of UpdatePresenter. On each get() it fetches a presenter, routes
 * it through provideUpdatePresenter on the module and checks the result for null before returning
 * it.
 */
package weather.radar.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.radar.premium.ui.dialog.update.IUpdatePresenter;
import weather.radar.premium.ui.dialog.update.IUpdateView;
import weather.radar.premium.ui.dialog.update.UpdatePresenter;

public final class ActivityModule_ProvideUpdatePresenterFactory implements Factory<IUpdatePresenter<IUpdateView>> {
  private final ActivityModule module;

  private final Provider<UpdatePresenter<IUpdateView>> presenterProvider;

  public ActivityModule_ProvideUpdatePresenterFactory(
      ActivityModule module, Provider<UpdatePresenter<IUpdateView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUpdatePresenter<IUpdateView> get() {
    // Whether repeated calls see one presenter or several depends on the scope behind the
    // provider.
    return provideUpdatePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideUpdatePresenterFactory create(
      ActivityModule module, Provider<UpdatePresenter<IUpdateView>> presenterProvider) {
    return new ActivityModule_ProvideUpdatePresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so the checked call can be made with an explicit module and presenter and no factory.
   */
  public static IUpdatePresenter<IUpdateView> provideUpdatePresenter(
      ActivityModule instance, UpdatePresenter<IUpdateView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideUpdatePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
