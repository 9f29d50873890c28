/*
 * Assigns DemoFragment's mPresenter from a Provider of IDemoPresenter: injectMembers fetches one
 * presenter per call and delegates to injectMPresenter, which can also set a given presenter
 * directly.
 */
package weather.radar.premium.ui.fragement_demo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoFragment_MembersInjector
    implements MembersInjector<DemoFragment> {
  private final Provider<IDemoPresenter<IDemoView>> mPresenterProvider;

  public DemoFragment_MembersInjector(
      Provider<IDemoPresenter<IDemoView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DemoFragment> create(
      Provider<IDemoPresenter<IDemoView>> mPresenterProvider) {
    return new DemoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DemoFragment instance) {
    // A fresh provider lookup happens each time; any sharing depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DemoFragment instance,
      IDemoPresenter<IDemoView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
