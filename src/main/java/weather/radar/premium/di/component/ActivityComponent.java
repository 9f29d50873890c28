/*
 * Dagger component for screens: it holds the bindings of ActivityModule under the PerActivity
 * scope and draws its shared objects from ApplicationComponent. Each inject method fills the
 * @Inject members of one activity, fragment or dialog.
 */
package weather.radar.premium.di.component;

import dagger.Component;

import weather.radar.premium.di.PerActivity;
import weather.radar.premium.di.module.ActivityModule;
import weather.radar.premium.ui.aleart.AlertsActivity;
import weather.radar.premium.ui.daily.DailyActivity;
import weather.radar.premium.ui.detail.DetailFragment;
import weather.radar.premium.ui.dialog.language.LanguageDialog;
import weather.radar.premium.ui.dialog.update.UpdateDialog;
import weather.radar.premium.ui.feature.FeatureActivity;
import weather.radar.premium.ui.fragement_demo.DemoFragment;
import weather.radar.premium.ui.hourly.HourlyActivity;
import weather.radar.premium.ui.main.MainActivity;
import weather.radar.premium.ui.notification.NotiAcitivity;
import weather.radar.premium.ui.setting.MainSettingActivity;
import weather.radar.premium.ui.splash.SplashActivity;
import weather.radar.premium.ui.units.UnitsActivity;

/**
 * Because ApplicationComponent is a component dependency, this graph sees only what that component
 * exposes through provision methods, such as the context, the Application and the DataManager, and
 * not its other internal bindings.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Fragments and dialogs are created by the framework rather than by Dagger, so they call these
     * methods themselves to receive their fields.
     */
    void inject(DemoFragment demoFragment);

    void inject(SplashActivity splashActivity);

    void inject(MainActivity mainActivity);

    void inject(UnitsActivity unitsActivity);

    void inject(DailyActivity dailyActivity);

    void inject(HourlyActivity hourlyActivity);

    void inject(FeatureActivity featureActivity);

    void inject(AlertsActivity alertsActivity);

    void inject(NotiAcitivity notiAcitivity);

    void inject(MainSettingActivity mainSettingActivity);

    void inject(LanguageDialog languageDialog);

    void inject(DetailFragment detailFragment);

    void inject(UpdateDialog updateDialog);
}
