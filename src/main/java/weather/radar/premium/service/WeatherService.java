/*
 * Keeps an ongoing notification showing the weather of the location stored under id "0", and
 * starts weather jobs for pages on request. onCreate injects the data manager, registers the
 * service as a listener on its Realm, builds the notification once and renders it. Every later
 * Realm change calls onChange, which re-renders and re-posts the notification, or cancels it when
 * the ongoing setting is off. Start intents carry an EXTRA_COMMAND string that routes to loading
 * one page or all saved locations, each by constructing a WeatherJob with the data manager, this
 * service and a page id. The RemoteViews, notification and notification manager are created once
 * and shared by every render.
 */
package weather.radar.premium.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import io.realm.RealmChangeListener;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;

import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.R;
import weather.radar.premium.data.AppDataManager;
import weather.radar.premium.data.mapping.FullDayMapping;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.ui.main.MainActivity;
import weather.radar.premium.utils.DateTimeUtils;
import weather.radar.premium.utils.LogUtils;
import weather.radar.premium.utils.WeatherUtils;

public class WeatherService extends Service implements RealmChangeListener {

    /**
     * The same id is used for notify and cancel, so turning the setting off removes exactly this
     * notification and each render replaces the previous one.
     */
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Null until onCreate asks the application component to inject this service.
     */
    @Inject
    AppDataManager appDataManager;

    private NotificationManager mNotificationManager;
    /**
     * Created once and reused by every render, so a view that a later render skips keeps the value
     * set last time.
     */
    private RemoteViews mRemoteView;
    private Notification mNotification;



    public WeatherService() {
    }

    /**
     * Binding is not offered; the service is driven only by start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ApplicationImpl) getApplication()).getComponent().inject(this);
        // Depends on the injection just above; from here on any Realm change calls onChange.
        appDataManager.getRealm().addChangeListener(this);
        mRemoteView = new RemoteViews(getPackageName(), R.layout.layout_remote_ongoing);
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs after mRemoteView and mNotificationManager are set because it reads both, and
        // handleShowOnGoing then needs the notification it builds.
        createNotification();
        handleShowOnGoing();


    }

    @Override
    public void onDestroy() {
        appDataManager.getRealm().removeChangeListener(this);
        super.onDestroy();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_STICKY lets the system restart the service after killing it, and the restart may
        // deliver a null intent, which this check skips.
        if (intent != null) {
            // EXTRA_CMD_HANDLE_ONGOING and unlisted commands do nothing here; the notification is
            // refreshed by onCreate and onChange instead.
            switch (intent.getStringExtra("EXTRA_COMMAND")) {
                case "EXTRA_CMD_LOAD_PAGE":
                    loadPage(intent);
                    break;
                case "EXTRA_CMD_LOAD_ALL":
                    loadAll();
                    break;
                case "EXTRA_CMD_RELOAD_PAGE":
                    reloadPage(intent);
                    break;

                case "EXTRA_CMD_HANDLE_ONGOING":
                    break;
            }
        }
        return Service.START_STICKY;
    }

    /**
     * Starts one WeatherJob per saved location's page id; a null list starts none, and the jobs
     * are not kept by the service.
     */
    private void loadAll() {
        List<LocationWeatherMapping> locations = appDataManager.getLocations();
        if (locations != null) {
            for (LocationWeatherMapping location : locations) {
                new WeatherJob(appDataManager, this, location.getPageId());
            }
        }


    }

    /**
     * Same steps as loadPage: a null or empty EXTRA_PAGE_ID starts no job.
     */
    private void reloadPage(Intent intent) {
        String pageId = intent.getStringExtra("EXTRA_PAGE_ID");
        LogUtils.LOG_E("onStartCommand page = " + pageId);
        if (pageId != null && !TextUtils.isEmpty(pageId)) {
            new WeatherJob(appDataManager, this, pageId);
        }
    }

    private void loadPage(Intent intent) {
        String pageId = intent.getStringExtra("EXTRA_PAGE_ID");
        LogUtils.LOG_E("onStartCommand page = " + pageId);
        if (pageId != null && !TextUtils.isEmpty(pageId)) {
            new WeatherJob(appDataManager, this, pageId);
        }
    }

    /**
     * The null check means the notification is built only once; tapping it opens MainActivity,
     * with CLEAR_TOP and SINGLE_TOP reusing an existing instance at the top of the stack.
     */
    private void createNotification() {
        if (mNotification == null) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
            String NOTIFICATION_CHANNEL_ID = "123456";
            // Channels exist only on Android O and later; older versions ignore the channel id
            // passed to the builder below.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                CharSequence name = getString(R.string.app_name);
                String description = getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
                mChannel.setDescription(description);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID);
            builder.setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.ic_stat_name)
                    .setContent(mRemoteView)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(false)
                    .setOngoing(true).setNumber(100)
                    .setVibrate(new long[]{0L});
            // Build the notification
            mNotification = builder.build();
            // Assigning rather than OR-ing replaces every flag the builder set with just these
            // two, so the user cannot clear the notification.
            int notifyFlags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
            mNotification.flags = notifyFlags;

        }
    }

    /**
     * Called for any change committed to the Realm registered in onCreate, whatever was changed.
     */
    @Override
    public void onChange(Object element) {
        handleShowOnGoing();
    }

    /**
     * Each view is set only when its data exists. Any exception is logged and the notification is
     * still posted with whatever was set before it. A missing location posts the notification with
     * its earlier content.
     */
    private void handleShowOnGoing() {
        LocationWeatherMapping locationWeatherMapping = appDataManager.getLocationDataById("0");
        SettingMapping settingMapping = appDataManager.getSetting();
        if (settingMapping.getNotificationSetting().isOnGoing()) { //show
            DateTimeZone timeZone = null;
            if (locationWeatherMapping != null) {
                try {
                    timeZone = getTimeZone(locationWeatherMapping, settingMapping);
                    LogUtils.LOG_VIEW("Update Widget");
                    // timeZone only gates this step and is non-null only when the first day has
                    // an epoch date. Temperatures are rounded and followed by a space, e.g. 21.6
                    // in the chosen unit gives "22 ".
                    if (timeZone != null && locationWeatherMapping.getCurrentTemp() != null)
                        mRemoteView.setTextViewText(R.id.current_temp, settingMapping.getUnitsSetting().isCDegreeUnit() ?
                                Math.round(locationWeatherMapping.getCurrentTemp().getValueUnitC()) + " " : Math.round(locationWeatherMapping.getCurrentTemp().getValueUnitF()) + " ");
                    mRemoteView.setTextViewText(R.id.location, locationWeatherMapping.getPlace());
                    if (locationWeatherMapping.getDays() != null && locationWeatherMapping.getDays().size() > 0) {
                        if (locationWeatherMapping.getDays().get(0) != null) {
                            FullDayMapping todayWeather = locationWeatherMapping.getDays().get(0);
                            if (todayWeather != null) {
                                // Builds the rain label, a space, the probability and a percent
                                // sign, e.g. probability 40 gives "<label> 40%".
                                mRemoteView.setTextViewText(R.id.preciptation_pecent, getString(R.string.rain_label)
                                        + " " + locationWeatherMapping.getDays().get(0).getDay().getPrecipitationProbability() + "%");
                                if (todayWeather.getMaxTemp() != null)
                                    mRemoteView.setTextViewText(R.id.temp_max, settingMapping.getUnitsSetting().isCDegreeUnit() ?
                                            Math.round(locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitC()) + " " : Math.round(locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitF()) + " ");
                                if (todayWeather.getMinTemp() != null)
                                    mRemoteView.setTextViewText(R.id.temp_min, settingMapping.getUnitsSetting().isCDegreeUnit() ?
                                            Math.round(locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitC()) + " " : Math.round(locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitF()) + " ");
                            }
                        }
                    }
                    mRemoteView.setTextViewText(R.id.current_condition, locationWeatherMapping.getWeatherCurrentText());
                    mRemoteView.setImageViewResource(R.id.current_weather_icon, WeatherUtils.getIconWeather(this, locationWeatherMapping.getCurrentWeatherIcon(), false));
                } catch (Exception e) {
                    LogUtils.LOG_VIEW("Show OnGoing " + e.getMessage());
                }
            }
            // Posting under the same id updates the existing notification instead of adding
            // another.
            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        } else {
            mNotificationManager.cancel(NOTIFICATION_ID);
        }

    }

    /**
     * Returns a fixed-offset zone from the offset that DateTimeUtils derives from the first day's
     * epoch date, or null when there are no days or that date is missing.
     */
    private DateTimeZone getTimeZone(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {
        if (locationWeatherMapping == null || locationWeatherMapping.getDays() == null || locationWeatherMapping.getDays().size() <= 0
                || locationWeatherMapping.getDays().get(0).getEpochDate() == null) {
            return null;
        } else {
            return DateTimeZone
                    .forOffsetMillis(DateTimeUtils
                            .getTimeZoneOffset(locationWeatherMapping
                                    .getDays().get(0).getEpochDate()));
        }
    }

}
