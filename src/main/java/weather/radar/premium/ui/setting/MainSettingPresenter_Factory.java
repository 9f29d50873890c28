/*
 * Builds MainSettingPresenter instances for the injection graph from providers of its two
 * constructor arguments.
 */
package weather.radar.premium.ui.setting;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import weather.radar.premium.data.DataManager;

public final class MainSettingPresenter_Factory<V extends IMainSetttingView> implements Factory<MainSettingPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MainSettingPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call asks both providers and creates a new presenter, so any sharing depends on how this
   * factory is used.
   */
  @Override
  public MainSettingPresenter<V> get() {
    return new MainSettingPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Wraps the providers without creating anything; the caller fixes the type parameter.
   */
  public static <V extends IMainSetttingView> MainSettingPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MainSettingPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Builds one presenter directly from ready values, without going through the providers.
   */
  public static <V extends IMainSetttingView> MainSettingPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new MainSettingPresenter<V>(dataManager, compositeDisposable);
  }
}
