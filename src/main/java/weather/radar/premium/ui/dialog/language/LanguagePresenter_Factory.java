/*
 * Dagger factory that builds a new LanguagePresenter from its two dependencies each time get is
 * called. Any reuse comes from scoping in the component, not from this class. create wraps the
 * providers, and newInstance builds a presenter directly from values already in hand.
 */
package weather.radar.premium.ui.dialog.language;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.radar.premium.data.DataManager;

public final class LanguagePresenter_Factory<V extends ILanguageView> implements Factory<LanguagePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LanguagePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LanguagePresenter<V> get() {
    // Each call asks both providers again, so a new presenter can receive new dependency instances
    // unless those are scoped.
    return new LanguagePresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ILanguageView> LanguagePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LanguagePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends ILanguageView> LanguagePresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new LanguagePresenter<V>(dataManager, compositeDisposable);
  }
}
