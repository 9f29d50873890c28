/*
 * Singleton-scoped root Dagger graph built from ApplicationModule. Its provision methods make the
 * application context, the Application and the DataManager available to dependent components such
 * as ActivityComponent. Its inject methods fill fields of the application class, the alarm
 * receivers, the services and the widget providers.
 */
package weather.radar.premium.di.component;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.alarm.AlarmReceiver;
import weather.radar.premium.alarm.AlarmReloadReciver;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.di.ApplicationContext;
import weather.radar.premium.di.module.ApplicationModule;
import weather.radar.premium.service.BackgroundService;
import weather.radar.premium.service.WeatherJob;
import weather.radar.premium.service.WeatherService;
import weather.radar.premium.widget.WidgetProvider1x1;
import weather.radar.premium.widget.WidgetProvider4x1_1;
import weather.radar.premium.widget.WidgetProvider4x1_2;
import weather.radar.premium.widget.WidgetProvider4x1_3;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    @ApplicationContext
    Context context();

    Application application();

    /**
     * Removing this provision method would leave dependent components unable to inject
     * DataManager, which fails at compile time.
     */
    DataManager getDataManager();

    void inject(ApplicationImpl application);

    /**
     * Receivers, services and widget providers are created by Android, not Dagger, so they must
     * call these members-injection methods to get their fields.
     */
    void inject(AlarmReceiver receiver);

    void inject(AlarmReloadReciver receiver);

    void inject(WeatherService weatherService);

    void inject(WeatherJob weatherJob);

    void inject(BackgroundService backgroundService);

    void inject(WidgetProvider4x1_1 widget);

    void inject(WidgetProvider4x1_2 widget);

    void inject(WidgetProvider4x1_3 widget);

    void inject(WidgetProvider1x1 widget);
}
