/*
 * Builds the app's dependency graph at process start, injects this application's own fields from
 * it, and then sets up place lookups, font interception, named server base URLs, time-zone data,
 * stored settings and a repeating background alarm. The constructor publishes the instance to a
 * static field, so getInstance works anywhere after the application object exists, and
 * getComponent works only after onCreate has built the component.
 */
package weather.radar.premium;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.android.libraries.places.api.Places;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.danlew.android.joda.JodaTimeAndroid;

import weather.radar.premium.alarm.AlarmReloadReciver;
import weather.radar.premium.data.AppDataManager;
import weather.radar.premium.di.component.ApplicationComponent;
import weather.radar.premium.di.component.DaggerApplicationComponent;
import weather.radar.premium.di.module.ApplicationModule;

public class ApplicationImpl extends MultiDexApplication {
    @Inject
    AppDataManager mDataManager;
    private ApplicationComponent mApplicationComponent;
    @Inject
    CalligraphyConfig mCalligraphyConfig;

    private static ApplicationImpl instance;

    public ApplicationImpl() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The module wraps this application, so objects in the graph can obtain the application
        // context.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Fills mDataManager and mCalligraphyConfig; it must run before ViewPump.init, which reads
        // mCalligraphyConfig.
        mApplicationComponent.inject(this);
        Places.initialize(getApplicationContext(), getString(R.string.api_key_place));
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(mCalligraphyConfig)).build());
        // Registers the domain names before any Retrofit call can need them.
        initDomain();
        JodaTimeAndroid.init(this);
        getComponent().getDataManager().initSetting();
        setAlram();
    }
    // Fires AlarmReloadReciver about every five minutes, starting one minute from now.
    private void setAlram(){
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent in = new Intent(this, AlarmReloadReciver.class);
        // With request code 0 and FLAG_UPDATE_CURRENT, each launch yields a matching
        // PendingIntent, so scheduling again replaces the earlier alarm instead of adding a second
        // one.
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, in, PendingIntent.FLAG_UPDATE_CURRENT);
        // 1000*60*1 is 60000 ms for the first trigger and 1000*60*5 is 300000 ms for the interval;
        // RTC_WAKEUP wakes the device, and inexact timing lets the system batch deliveries.
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000*60*1, 1000*60*5, pi);
        Log.e("APP", "Start Alamrm");
    }
    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
    private void initDomain(){
        // Each name is a key that RetrofitUrlManager maps to a base URL, which replaces the host
        // of requests tagged with that name.
        RetrofitUrlManager.getInstance().putDomain("ACCUWEATHER_SERVER_NAME",BuildConfig.BASE_URL);
        RetrofitUrlManager.getInstance().putDomain("AQI_SERVER_NAME","https://api.waqi.info");
        RetrofitUrlManager.getInstance().putDomain("SUNRISE_SET_SERVER_NAME","https://api.sunrise-sunset.org");
        RetrofitUrlManager.getInstance().putDomain("DARK_SKY_SERVERNAME","https://api.darksky.net");
    }

    @Override
    public void onTerminate() {
        Realm.getDefaultInstance().close();
        super.onTerminate();
    }
    /**
     * Returns null until the constructor has run.
     */
    public static ApplicationImpl getInstance(){
        return instance;
    }
}
