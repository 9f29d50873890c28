/*
 * Sets DailyActivity's mPresenter from a Provider: injectMembers asks the provider for an instance
 * and passes it to injectMPresenter, which writes the field directly, so the field has to stay
 * non-private and in this package.
 */
package weather.radar.premium.ui.daily;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyActivity_MembersInjector implements MembersInjector<DailyActivity> {
  private final Provider<IDailyPresenter<IDaillyView>> mPresenterProvider;

  public DailyActivity_MembersInjector(Provider<IDailyPresenter<IDaillyView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DailyActivity> create(Provider<IDailyPresenter<IDaillyView>> mPresenterProvider) {
    return new DailyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DailyActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DailyActivity instance,
      IDailyPresenter<IDaillyView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
