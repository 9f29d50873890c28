/*
 * Fills the presenter field of an HourlyActivity from a provider: each injectMembers call takes a
 * value from the provider and assigns it straight to the package-visible mPresenter field.
 */
package weather.radar.premium.ui.hourly;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HourlyActivity_MembersInjector implements MembersInjector<HourlyActivity> {
  private final Provider<IHourlyPresenter<IHourlyView>> mPresenterProvider;

  public HourlyActivity_MembersInjector(Provider<IHourlyPresenter<IHourlyView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HourlyActivity> create(
      Provider<IHourlyPresenter<IHourlyView>> mPresenterProvider) {
    return new HourlyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HourlyActivity instance) {
    // Whether the presenter is reused or created anew is decided by the provider, not here.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      HourlyActivity instance, IHourlyPresenter<IHourlyView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
