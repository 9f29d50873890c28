/*
 * Supplies DetailFragment with its presenter. injectMembers takes one presenter from the provider
 * on each call and writes it into the package-visible mPresenter field, which therefore cannot be
 * private. The static injectMPresenter makes the same assignment with a presenter the caller
 * already holds.
 */
package weather.radar.premium.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<IDetailPresenter<IDetailView>> mPresenterProvider;

  public DetailFragment_MembersInjector(
      Provider<IDetailPresenter<IDetailView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailFragment> create(
      Provider<IDetailPresenter<IDetailView>> mPresenterProvider) {
    return new DetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DetailFragment instance,
      IDetailPresenter<IDetailView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
