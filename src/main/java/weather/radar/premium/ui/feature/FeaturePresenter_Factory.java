/*
 * Builds FeaturePresenter instances for injection. Each get() pulls a DataManager and a
 * CompositeDisposable from its providers and constructs a new presenter, so get() itself never
 * reuses an instance. create wraps two providers in a factory, and newInstance builds a presenter
 * from ready dependencies.
 */
package weather.radar.premium.ui.feature;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.radar.premium.data.DataManager;

public final class FeaturePresenter_Factory<V extends IFeatureView>
    implements Factory<FeaturePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FeaturePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FeaturePresenter<V> get() {
    // Dependencies are fetched at each call rather than in the constructor, so holding a factory
    // does not resolve them.
    return new FeaturePresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IFeatureView> FeaturePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FeaturePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IFeatureView> FeaturePresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new FeaturePresenter<V>(dataManager, compositeDisposable);
  }
}
