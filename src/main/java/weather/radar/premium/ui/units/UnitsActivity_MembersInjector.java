/*
 * Fills UnitsActivity's presenter field from a Dagger provider: injectMembers gets a presenter
 * from the provider on every call and passes it to injectMPresenter.
 */
package weather.radar.premium.ui.units;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitsActivity_MembersInjector
    implements MembersInjector<UnitsActivity> {
  private final Provider<IUnitsPresenter<IUnitsView>> mPresenterProvider;

  public UnitsActivity_MembersInjector(
      Provider<IUnitsPresenter<IUnitsView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnitsActivity> create(
      Provider<IUnitsPresenter<IUnitsView>> mPresenterProvider) {
    return new UnitsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnitsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay non-private within this package.
   */
  public static void injectMPresenter(UnitsActivity instance,
      IUnitsPresenter<IUnitsView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
