/*
 * Sets FeatureActivity's presenter field from a Provider: injectMembers takes one presenter from
 * the provider on each call and assigns it through injectMPresenter, which can also be called
 * directly with a ready presenter.
 */
package weather.radar.premium.ui.feature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureActivity_MembersInjector
    implements MembersInjector<FeatureActivity> {
  private final Provider<IFeaturePresenter<IFeatureView>> mPresenterProvider;

  public FeatureActivity_MembersInjector(
      Provider<IFeaturePresenter<IFeatureView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeatureActivity> create(
      Provider<IFeaturePresenter<IFeatureView>> mPresenterProvider) {
    return new FeatureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeatureActivity instance) {
    // The provider is asked again on every call, so whether two activities share a presenter
    // depends on how that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FeatureActivity instance,
      IFeaturePresenter<IFeatureView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
