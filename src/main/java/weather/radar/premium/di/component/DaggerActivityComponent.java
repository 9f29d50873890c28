/*
 * Wires a presenter into each screen, fragment and dialog of the app at their inject calls, keyed
 * by the overload's parameter type. Each public inject overload hands off to a private inject
 * helper, which asks a paired getter for an interface-typed presenter. That getter builds a
 * concrete presenter from the application component's data manager and a disposable container from
 * the activity module, then routes it through the module's matching provide method. The only state
 * is the two final references set at construction, so callers must go through builder(), set both
 * dependencies, call build(), and only then call inject.
 */
package weather.radar.premium.di.component;

import dagger.internal.Preconditions;

import weather.radar.premium.di.module.ActivityModule;
import weather.radar.premium.di.module.ActivityModule_ProvideAlertsPresenterFactory;
import weather.radar.premium.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import weather.radar.premium.di.module.ActivityModule_ProvideDailyPresenterFactory;
import weather.radar.premium.di.module.ActivityModule_ProvideDemoPresenterFactory;
import weather.radar.premium.di.module.ActivityModule_ProvideDetailPresenterFactory;
import weather.radar.premium.di.module.ActivityModule_ProvideFeaturePresenterFactory;
import weather.radar.premium.di.module.ActivityModule_ProvideHourlyPresenterFactory;
import weather.radar.premium.di.module.ActivityModule_ProvideLanguagePresenterFactory;
import weather.radar.premium.di.module.ActivityModule_ProvideMainPrenterFactory;
import weather.radar.premium.di.module.ActivityModule_ProvideNotiPresenterFactory;
import weather.radar.premium.di.module.ActivityModule_ProvideSettingPresenterFactory;
import weather.radar.premium.di.module.ActivityModule_ProvideSplashPresenterFactory;
import weather.radar.premium.di.module.ActivityModule_ProvideUnitsPresenterFactory;
import weather.radar.premium.di.module.ActivityModule_ProvideUpdatePresenterFactory;
import weather.radar.premium.ui.aleart.AlertsActivity;
import weather.radar.premium.ui.aleart.AlertsActivity_MembersInjector;
import weather.radar.premium.ui.aleart.AlertsPresenter;
import weather.radar.premium.ui.aleart.IAlertsPresenter;
import weather.radar.premium.ui.aleart.IAlertsView;
import weather.radar.premium.ui.daily.DailyActivity;
import weather.radar.premium.ui.daily.DailyActivity_MembersInjector;
import weather.radar.premium.ui.daily.DailyPresenter;
import weather.radar.premium.ui.daily.IDaillyView;
import weather.radar.premium.ui.daily.IDailyPresenter;
import weather.radar.premium.ui.detail.DetailFragment;
import weather.radar.premium.ui.detail.DetailFragment_MembersInjector;
import weather.radar.premium.ui.detail.DetailPresenter;
import weather.radar.premium.ui.detail.IDetailPresenter;
import weather.radar.premium.ui.detail.IDetailView;
import weather.radar.premium.ui.dialog.language.ILanguagePresenter;
import weather.radar.premium.ui.dialog.language.ILanguageView;
import weather.radar.premium.ui.dialog.language.LanguageDialog;
import weather.radar.premium.ui.dialog.language.LanguageDialog_MembersInjector;
import weather.radar.premium.ui.dialog.language.LanguagePresenter;
import weather.radar.premium.ui.dialog.update.IUpdatePresenter;
import weather.radar.premium.ui.dialog.update.IUpdateView;
import weather.radar.premium.ui.dialog.update.UpdateDialog;
import weather.radar.premium.ui.dialog.update.UpdateDialog_MembersInjector;
import weather.radar.premium.ui.dialog.update.UpdatePresenter;
import weather.radar.premium.ui.feature.FeatureActivity;
import weather.radar.premium.ui.feature.FeatureActivity_MembersInjector;
import weather.radar.premium.ui.feature.FeaturePresenter;
import weather.radar.premium.ui.feature.IFeaturePresenter;
import weather.radar.premium.ui.feature.IFeatureView;
import weather.radar.premium.ui.fragement_demo.DemoFragment;
import weather.radar.premium.ui.fragement_demo.DemoFragment_MembersInjector;
import weather.radar.premium.ui.fragement_demo.DemoPresenter;
import weather.radar.premium.ui.fragement_demo.IDemoPresenter;
import weather.radar.premium.ui.fragement_demo.IDemoView;
import weather.radar.premium.ui.hourly.HourlyActivity;
import weather.radar.premium.ui.hourly.HourlyActivity_MembersInjector;
import weather.radar.premium.ui.hourly.HourlyPresenter;
import weather.radar.premium.ui.hourly.IHourlyPresenter;
import weather.radar.premium.ui.hourly.IHourlyView;
import weather.radar.premium.ui.main.IMainPresenter;
import weather.radar.premium.ui.main.IMainView;
import weather.radar.premium.ui.main.MainActivity;
import weather.radar.premium.ui.main.MainActivity_MembersInjector;
import weather.radar.premium.ui.main.MainPresenter;
import weather.radar.premium.ui.notification.INotiPresenter;
import weather.radar.premium.ui.notification.INotiView;
import weather.radar.premium.ui.notification.NotiAcitivity;
import weather.radar.premium.ui.notification.NotiAcitivity_MembersInjector;
import weather.radar.premium.ui.notification.NotiPresenter;
import weather.radar.premium.ui.setting.IMainSettingPresenter;
import weather.radar.premium.ui.setting.IMainSetttingView;
import weather.radar.premium.ui.setting.MainSettingActivity;
import weather.radar.premium.ui.setting.MainSettingActivity_MembersInjector;
import weather.radar.premium.ui.setting.MainSettingPresenter;
import weather.radar.premium.ui.splash.ISplashPresenter;
import weather.radar.premium.ui.splash.ISplashView;
import weather.radar.premium.ui.splash.SplashActivity;
import weather.radar.premium.ui.splash.SplashActivity_MembersInjector;
import weather.radar.premium.ui.splash.SplashPresenter;
import weather.radar.premium.ui.units.IUnitsPresenter;
import weather.radar.premium.ui.units.IUnitsView;
import weather.radar.premium.ui.units.UnitsActivity;
import weather.radar.premium.ui.units.UnitsActivity_MembersInjector;
import weather.radar.premium.ui.units.UnitsPresenter;

/**
 * Implements ActivityComponent by resolving thirteen presenter types, one per inject overload. No
 * presenter is cached: every getter below ends in a new expression, so every inject call receives
 * a freshly built presenter.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Read-only source of the data manager, queried again inside every concrete presenter getter
   * rather than fetched once, so each inject call asks it anew.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Passed as the first argument to every ActivityModule provide method in this class, both for
   * the disposable container and for the interface-typed presenters.
   */
  private final ActivityModule activityModule;

  /**
   * Private so the only way in is Builder.build, which has already rejected a null for either
   * argument; the fields can therefore be used without further null checks.
   */
  private DaggerActivityComponent(
      ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.activityModule = activityModuleParam;

  }

  /**
   * Entry point of the construction chain; the returned Builder starts with both dependencies
   * unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Java evaluates constructor arguments left to right, so the data manager is fetched and
   * null-checked before the module is asked for a disposable container. A null data manager throws
   * NullPointerException with the given message and no presenter is built.
   */
  private MainPresenter<IMainView> getMainPresenterOfIMainView() {
    return new MainPresenter<IMainView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * The concrete presenter is passed to the module's provide method, and whatever that method
   * returns, typed as the interface, is what MainActivity receives, not necessarily the object
   * built on the line above.
   */
  private IMainPresenter<IMainView> getIMainPresenterOfIMainView() {
    return ActivityModule_ProvideMainPrenterFactory.provideMainPrenter(activityModule, getMainPresenterOfIMainView());
  }

  /**
   * Same two-argument recipe as the main presenter: data manager first, then the module's
   * disposable container.
   */
  private SplashPresenter<ISplashView> getSplashPresenterOfISplashView() {
    return new SplashPresenter<ISplashView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Result of the module's splash provide method is what SplashActivity ends up holding.
   */
  private ISplashPresenter<ISplashView> getISplashPresenterOfISplashView() {
    return ActivityModule_ProvideSplashPresenterFactory.provideSplashPresenter(activityModule, getSplashPresenterOfISplashView());
  }

  /**
   * Built for DemoFragment through the same recipe; a null data manager throws here too.
   */
  private DemoPresenter<IDemoView> getDemoPresenterOfIDemoView() {
    return new DemoPresenter<IDemoView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Routes the new demo presenter through the module before it reaches the fragment.
   */
  private IDemoPresenter<IDemoView> getIDemoPresenterOfIDemoView() {
    return ActivityModule_ProvideDemoPresenterFactory.provideDemoPresenter(activityModule, getDemoPresenterOfIDemoView());
  }

  private AlertsPresenter<IAlertsView> getAlertsPresenterOfIAlertsView() {
    return new AlertsPresenter<IAlertsView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Alerts screen path: the alerts presenter built just above goes through the module and out as
   * the interface type.
   */
  private IAlertsPresenter<IAlertsView> getIAlertsPresenterOfIAlertsView() {
    return ActivityModule_ProvideAlertsPresenterFactory.provideAlertsPresenter(activityModule, getAlertsPresenterOfIAlertsView());
  }

  private MainSettingPresenter<IMainSetttingView> getMainSettingPresenterOfIMainSetttingView() {
    return new MainSettingPresenter<IMainSetttingView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Settings path: the view type keeps its spelling IMainSetttingView throughout, and the module's
   * settings provide method picks what MainSettingActivity receives.
   */
  private IMainSettingPresenter<IMainSetttingView> getIMainSettingPresenterOfIMainSetttingView() {
    return ActivityModule_ProvideSettingPresenterFactory.provideSettingPresenter(activityModule, getMainSettingPresenterOfIMainSetttingView());
  }

  private NotiPresenter<INotiView> getNotiPresenterOfINotiView() {
    return new NotiPresenter<INotiView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Feeds NotiAcitivity via the module's provide method, using a presenter built on the previous
   * getter.
   */
  private INotiPresenter<INotiView> getINotiPresenterOfINotiView() {
    return ActivityModule_ProvideNotiPresenterFactory.provideNotiPresenter(activityModule, getNotiPresenterOfINotiView());
  }

  private FeaturePresenter<IFeatureView> getFeaturePresenterOfIFeatureView() {
    return new FeaturePresenter<IFeatureView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IFeaturePresenter<IFeatureView> getIFeaturePresenterOfIFeatureView() {
    return ActivityModule_ProvideFeaturePresenterFactory.provideFeaturePresenter(activityModule, getFeaturePresenterOfIFeatureView());
  }

  private DetailPresenter<IDetailView> getDetailPresenterOfIDetailView() {
    return new DetailPresenter<IDetailView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * DetailFragment path; like every pair here, the concrete getter runs each time this getter is
   * called.
   */
  private IDetailPresenter<IDetailView> getIDetailPresenterOfIDetailView() {
    return ActivityModule_ProvideDetailPresenterFactory.provideDetailPresenter(activityModule, getDetailPresenterOfIDetailView());
  }

  private DailyPresenter<IDaillyView> getDailyPresenterOfIDaillyView() {
    return new DailyPresenter<IDaillyView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Daily screen path; the view type is spelled IDaillyView here and must match the DailyActivity
   * injector.
   */
  private IDailyPresenter<IDaillyView> getIDailyPresenterOfIDaillyView() {
    return ActivityModule_ProvideDailyPresenterFactory.provideDailyPresenter(activityModule, getDailyPresenterOfIDaillyView());
  }

  private HourlyPresenter<IHourlyView> getHourlyPresenterOfIHourlyView() {
    return new HourlyPresenter<IHourlyView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Hourly path through the module's hourly provide method.
   */
  private IHourlyPresenter<IHourlyView> getIHourlyPresenterOfIHourlyView() {
    return ActivityModule_ProvideHourlyPresenterFactory.provideHourlyPresenter(activityModule, getHourlyPresenterOfIHourlyView());
  }

  private UnitsPresenter<IUnitsView> getUnitsPresenterOfIUnitsView() {
    return new UnitsPresenter<IUnitsView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Worked trace for inject(UnitsActivity): inject calls injectUnitsActivity, which calls this
   * getter, which calls getUnitsPresenterOfIUnitsView, giving new UnitsPresenter(dataManager,
   * disposable); that goes through provideUnitsPresenter(activityModule, presenter), and the
   * result is passed to UnitsActivity_MembersInjector.injectMPresenter.
   */
  private IUnitsPresenter<IUnitsView> getIUnitsPresenterOfIUnitsView() {
    return ActivityModule_ProvideUnitsPresenterFactory.provideUnitsPresenter(activityModule, getUnitsPresenterOfIUnitsView());
  }

  private LanguagePresenter<ILanguageView> getLanguagePresenterOfILanguageView() {
    return new LanguagePresenter<ILanguageView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Dialog path: LanguageDialog gets its presenter through the same module route as the
   * activities.
   */
  private ILanguagePresenter<ILanguageView> getILanguagePresenterOfILanguageView() {
    return ActivityModule_ProvideLanguagePresenterFactory.provideLanguagePresenter(activityModule, getLanguagePresenterOfILanguageView());
  }

  private UpdatePresenter<IUpdateView> getUpdatePresenterOfIUpdateView() {
    return new UpdatePresenter<IUpdateView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"),ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Last of the thirteen pairs; UpdateDialog gets its presenter through the module's update
   * provide method.
   */
  private IUpdatePresenter<IUpdateView> getIUpdatePresenterOfIUpdateView() {
    return ActivityModule_ProvideUpdatePresenterFactory.provideUpdatePresenter(activityModule, getUpdatePresenterOfIUpdateView());
  }

  /**
   * Each overload only delegates; the helper returns the same instance, and that return value is
   * discarded here.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(DemoFragment fragment) {
    injectDemoFragment(fragment);
  }

  @Override
  public void inject(AlertsActivity activity) {
    injectAlertsActivity(activity);
  }

  @Override
  public void inject(MainSettingActivity activity) {
    injectMainSettingActivity(activity);
  }

  /**
   * The parameter keeps the spelling acitivity, matching the target class name NotiAcitivity.
   */
  @Override
  public void inject(NotiAcitivity acitivity) {
    injectNotiAcitivity(acitivity);
  }

  @Override
  public void inject(FeatureActivity activity) {
    injectFeatureActivity(activity);
  }

  /**
   * Fragments use the same route as activities, with no different scope or shared presenter.
   */
  @Override
  public void inject(DetailFragment fragment) {
    injectDetailFragment(fragment);
  }

  @Override
  public void inject(DailyActivity activity) {
    injectDailyActivity(activity);
  }

  @Override
  public void inject(HourlyActivity activity) {
    injectHourlyActivity(activity);
  }

  @Override
  public void inject(UnitsActivity activity) {
    injectUnitsActivity(activity);
  }

  /**
   * Dialogs are injected just like activities, so calling inject twice on one dialog builds and
   * passes a second presenter.
   */
  @Override
  public void inject(LanguageDialog dialog) {
    injectLanguageDialog(dialog);
  }

  @Override
  public void inject(UpdateDialog dialog) {
    injectUpdateDialog(dialog);
  }

  /**
   * Passes the presenter to the members injector for the mPresenter member and returns the same
   * instance unchanged.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMPresenter(instance, getIMainPresenterOfIMainView());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(instance, getISplashPresenterOfISplashView());
    return instance;
  }

  private DemoFragment injectDemoFragment(DemoFragment instance) {
    DemoFragment_MembersInjector.injectMPresenter(instance, getIDemoPresenterOfIDemoView());
    return instance;
  }

  private AlertsActivity injectAlertsActivity(AlertsActivity instance) {
    AlertsActivity_MembersInjector.injectMPresenter(instance, getIAlertsPresenterOfIAlertsView());
    return instance;
  }

  /**
   * The settings presenter getter is called here on each injection, so each call builds a fresh
   * presenter.
   */
  private MainSettingActivity injectMainSettingActivity(MainSettingActivity instance) {
    MainSettingActivity_MembersInjector.injectMPresenter(instance, getIMainSettingPresenterOfIMainSetttingView());
    return instance;
  }

  private NotiAcitivity injectNotiAcitivity(NotiAcitivity instance) {
    NotiAcitivity_MembersInjector.injectMPresenter(instance, getINotiPresenterOfINotiView());
    return instance;
  }

  private FeatureActivity injectFeatureActivity(FeatureActivity instance) {
    FeatureActivity_MembersInjector.injectMPresenter(instance, getIFeaturePresenterOfIFeatureView());
    return instance;
  }

  /**
   * Fragment helper; it builds no extra object beyond the presenter chain.
   */
  private DetailFragment injectDetailFragment(DetailFragment instance) {
    DetailFragment_MembersInjector.injectMPresenter(instance, getIDetailPresenterOfIDetailView());
    return instance;
  }

  private DailyActivity injectDailyActivity(DailyActivity instance) {
    DailyActivity_MembersInjector.injectMPresenter(instance, getIDailyPresenterOfIDaillyView());
    return instance;
  }

  private HourlyActivity injectHourlyActivity(HourlyActivity instance) {
    HourlyActivity_MembersInjector.injectMPresenter(instance, getIHourlyPresenterOfIHourlyView());
    return instance;
  }

  private UnitsActivity injectUnitsActivity(UnitsActivity instance) {
    UnitsActivity_MembersInjector.injectMPresenter(instance, getIUnitsPresenterOfIUnitsView());
    return instance;
  }

  /**
   * Dialog helper, identical in form to the activity helpers.
   */
  private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
    LanguageDialog_MembersInjector.injectMPresenter(instance, getILanguagePresenterOfILanguageView());
    return instance;
  }

  /**
   * Last helper; like the rest it assumes the component was built with non-null dependencies,
   * which build() guarantees.
   */
  private UpdateDialog injectUpdateDialog(UpdateDialog instance) {
    UpdateDialog_MembersInjector.injectMPresenter(instance, getIUpdatePresenterOfIUpdateView());
    return instance;
  }

  /**
   * Collects the two dependencies in any order; neither is usable until build() has checked that
   * both are present.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException rather than waiting for build(); calling it
     * again replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Also checked for null immediately; the last value set before build() is the one the
     * component keeps.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Each call creates a new component over the same two references, so the component and its
     * presenters are built from whatever module and application component were set last.
     */
    public ActivityComponent build() {
      // Throws IllegalStateException naming ActivityModule if activityModule() was never called,
      // so a half-configured builder cannot yield a component.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Argument order is module first, matching the private constructor's parameter list.
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
