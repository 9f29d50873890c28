/*
 * Fills the activity's presenter field from a provider. Each injectMembers call takes one instance
 * from the provider and hands it to the static injectMPresenter, which writes the field directly.
 */
package weather.radar.premium.ui.aleart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertsActivity_MembersInjector implements MembersInjector<AlertsActivity> {
  private final Provider<IAlertsPresenter<IAlertsView>> mPresenterProvider;

  public AlertsActivity_MembersInjector(Provider<IAlertsPresenter<IAlertsView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlertsActivity> create(
      Provider<IAlertsPresenter<IAlertsView>> mPresenterProvider) {
    return new AlertsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlertsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The field has package-level access, so this assignment works only because the class shares the
   * activity's package.
   */
  public static void injectMPresenter(AlertsActivity instance,
      IAlertsPresenter<IAlertsView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
