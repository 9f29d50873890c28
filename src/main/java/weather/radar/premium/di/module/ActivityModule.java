/*
 * Supplies activity-level bindings. It exposes the Activity passed to the constructor both as
 * itself and as an @ActivityContext Context, creates a new CompositeDisposable per call, and has
 * one @Provides method per screen that binds a presenter interface to its concrete class. The
 * presenter methods return their argument untouched, so the injector builds the concrete presenter
 * and this module only maps each interface type, with its view type parameter, to that object. A
 * consumer asking for IDailyPresenter<IDaillyView>, for example, receives the
 * DailyPresenter<IDaillyView> the injector created.
 */
package weather.radar.premium.di.module;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import weather.radar.premium.di.ActivityContext;
import weather.radar.premium.ui.aleart.AlertsPresenter;
import weather.radar.premium.ui.aleart.IAlertsPresenter;
import weather.radar.premium.ui.aleart.IAlertsView;
import weather.radar.premium.ui.daily.DailyPresenter;
import weather.radar.premium.ui.daily.IDaillyView;
import weather.radar.premium.ui.daily.IDailyPresenter;
import weather.radar.premium.ui.detail.DetailPresenter;
import weather.radar.premium.ui.detail.IDetailPresenter;
import weather.radar.premium.ui.detail.IDetailView;
import weather.radar.premium.ui.dialog.language.ILanguagePresenter;
import weather.radar.premium.ui.dialog.language.ILanguageView;
import weather.radar.premium.ui.dialog.language.LanguagePresenter;
import weather.radar.premium.ui.dialog.update.IUpdatePresenter;
import weather.radar.premium.ui.dialog.update.IUpdateView;
import weather.radar.premium.ui.dialog.update.UpdatePresenter;
import weather.radar.premium.ui.feature.FeaturePresenter;
import weather.radar.premium.ui.feature.IFeaturePresenter;
import weather.radar.premium.ui.feature.IFeatureView;
import weather.radar.premium.ui.fragement_demo.DemoPresenter;
import weather.radar.premium.ui.fragement_demo.IDemoPresenter;
import weather.radar.premium.ui.fragement_demo.IDemoView;
import weather.radar.premium.ui.hourly.HourlyPresenter;
import weather.radar.premium.ui.hourly.IHourlyPresenter;
import weather.radar.premium.ui.hourly.IHourlyView;
import weather.radar.premium.ui.main.IMainPresenter;
import weather.radar.premium.ui.main.IMainView;
import weather.radar.premium.ui.main.MainPresenter;
import weather.radar.premium.ui.notification.INotiPresenter;
import weather.radar.premium.ui.notification.INotiView;
import weather.radar.premium.ui.notification.NotiPresenter;
import weather.radar.premium.ui.setting.IMainSettingPresenter;
import weather.radar.premium.ui.setting.IMainSetttingView;
import weather.radar.premium.ui.setting.MainSettingPresenter;
import weather.radar.premium.ui.splash.ISplashPresenter;
import weather.radar.premium.ui.splash.ISplashView;
import weather.radar.premium.ui.splash.SplashPresenter;
import weather.radar.premium.ui.units.IUnitsPresenter;
import weather.radar.premium.ui.units.IUnitsView;
import weather.radar.premium.ui.units.UnitsPresenter;

@Module
public class ActivityModule {

    /**
     * Held for the module's lifetime; both the Context and the Activity bindings return this same
     * reference.
     */
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    /**
     * Creates a new container on every call, so two requests handled by this method get two
     * separate CompositeDisposables unless a scope elsewhere caches the result.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * The full generic type is the binding key, so IDailyPresenter<IDaillyView> is a different key
     * from any other parameterization; the argument is returned as-is, so the same object serves
     * both types.
     */
    @Provides
    IDailyPresenter<IDaillyView> provideDailyPresenter(DailyPresenter<IDaillyView> mViewDailyPresenter) {
        return mViewDailyPresenter;
    }

    @Provides
    INotiPresenter<INotiView> provideNotiPresenter(NotiPresenter<INotiView> mViewNotiPresenter) {
        return mViewNotiPresenter;
    }

    @Provides
    ILanguagePresenter<ILanguageView> provideLanguagePresenter(LanguagePresenter<ILanguageView> mLanguagePresenter) {
        return mLanguagePresenter;
    }

    @Provides
    IHourlyPresenter<IHourlyView> provideHourlyPresenter(HourlyPresenter<IHourlyView> presenter) {
        return presenter;
    }

    @Provides
    IAlertsPresenter<IAlertsView> provideAlertsPresenter(AlertsPresenter<IAlertsView> presenter) {
        return presenter;
    }

    @Provides
    IDetailPresenter<IDetailView> provideDetailPresenter(DetailPresenter<IDetailView> presenter) {
        return presenter;
    }

    @Provides
    ISplashPresenter<ISplashView> provideSplashPresenter(SplashPresenter<ISplashView> presenter) {
        return presenter;
    }

    @Provides
    IMainSettingPresenter<IMainSetttingView> provideSettingPresenter(MainSettingPresenter<IMainSetttingView> presenter) {
        return presenter;
    }

    @Provides
    IMainPresenter<IMainView> provideMainPrenter(MainPresenter<IMainView> presenter) {
        return presenter;
    }

    @Provides
    IFeaturePresenter<IFeatureView> provideFeaturePresenter(FeaturePresenter<IFeatureView> presenter) {
        return presenter;
    }


    /**
     * Follows the same pattern: the concrete UnitsPresenter<IUnitsView> comes in as the argument
     * and is returned under its interface.
     */
    @Provides
    IUnitsPresenter<IUnitsView> provideUnitsPresenter(UnitsPresenter<IUnitsView> presenter) {
        return presenter;
    }

    @Provides
    IUpdatePresenter<IUpdateView> provideUpdatePresenter(UpdatePresenter<IUpdateView> presenter) {
        return presenter;
    }

    @Provides
    IDemoPresenter<IDemoView> provideDemoPresenter(DemoPresenter<IDemoView> presenter) {
        return presenter;
    }
}
