/*
 * Home-screen widget for the location stored under id "0", showing the date, time, current
 * temperature, today's max/min and the weather icon. onUpdate injects the data manager, rebuilds
 * the views, moves the Realm change listener onto the current provider object, and draws; Realm
 * changes then redraw through that object. A single static Timer, started by the first
 * updateWidget that finds data, refreshes the date and time every 10 seconds. getCurrentTime
 * writes the time text into the views as a side effect and returns the zone offset that the date
 * text uses.
 */
package weather.radar.premium.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import io.realm.RealmChangeListener;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;

import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.R;
import weather.radar.premium.data.AppDataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.utils.DateTimeUtils;
import weather.radar.premium.utils.LogUtils;
import weather.radar.premium.utils.WeatherUtils;

public class WidgetProvider4x1_1 extends AppWidgetProvider implements RealmChangeListener {

    @Inject
    AppDataManager appDataManager;

    /**
     * Rebuilt in each onUpdate, but the timer task keeps the instance from the object that started
     * the timer.
     */
    private RemoteViews remoteViews;
    private ComponentName componentName;
    private Context mContext;
    /**
     * Created once for all provider objects, on the first updateWidget with data; cancelled in
     * onDeleted.
     */
    private static Timer timer;
    /**
     * The provider object whose listener is registered. The system makes a new object for each
     * broadcast, so onUpdate swaps the listener over and onDeleted removes it.
     */
    private static WidgetProvider4x1_1 sListener;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);

        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_1);
        componentName = new ComponentName(context, WidgetProvider4x1_1.class);
        // Listener registration moves to this object on every onUpdate, as in the 1x1 widget.
        if (sListener != null) appDataManager.getRealm().removeChangeListener(sListener);
        sListener = this;
        appDataManager.getRealm().addChangeListener(this);
        this.mContext = context;
        updateWidget();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        if (sListener != null) {
            // Uses the registered object's manager, since injection happens only in onUpdate.
            sListener.appDataManager.getRealm().removeChangeListener(sListener);
            sListener = null;
        }
        if(timer != null){
            // Runs whenever any widget of this provider is deleted; the next updateWidget that
            // finds data starts a new timer.
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onChange(Object o) {
        updateWidget();
    }

    private void updateWidget() {
        LocationWeatherMapping data = appDataManager.getLocationDataById("0");
        SettingMapping settingMapping = appDataManager.getSetting();
        if (data != null) {
            // Sets the time text and returns the offset that is passed on to the date text.
            int timeZoneOffset = getCurrentTime(data, settingMapping);
            String currentDate = DateTimeUtils.getDateTime(mContext, timeZoneOffset);
            remoteViews.setTextViewText(R.id.current_date, currentDate);
            boolean useCDegreeUnit = settingMapping.getUnitsSetting().isCDegreeUnit();

            if (data.getCurrentTemp() != null) {
                String temperature = (useCDegreeUnit ? Math.round(data.getCurrentTemp().getValueUnitC()) : Math
                        .round(data.getCurrentTemp().getValueUnitF()))
                        + "°";
                remoteViews.setTextViewText(R.id.current_temp, temperature);
            }

            // Only the first day is read; the max/min text is left unchanged when there are no
            // days.
            if (data.getDays() != null && data.getDays().size() > 0) {
                // "--" is shown when today's bound is missing, giving for example "24°/--".
                String maxTemp = "--";
                if (data.getDays().get(0).getMaxTemp() != null) {
                    maxTemp = (useCDegreeUnit ? Math.round(data.getDays().get(0).getMaxTemp().getValueUnitC()) : Math
                            .round(data.getDays().get(0).getMaxTemp().getValueUnitF())) + "°";
                }
                String minTemp = "--";
                if (data.getDays().get(0).getMinTemp() != null) {
                    minTemp = (useCDegreeUnit ? Math.round(data.getDays().get(0).getMinTemp().getValueUnitC()) : Math
                            .round(data.getDays().get(0).getMinTemp().getValueUnitF())) + "°";
                }
                remoteViews.setTextViewText(R.id.max_min_temp_day, maxTemp + "/" + minTemp);
            }
            if (mContext != null) {
                remoteViews.setImageViewResource(R.id.current_weather_icon, WeatherUtils.getIconWeather(mContext,
                        data.getCurrentWeatherIcon(), false));
            }

            // Update time loop
            if (timer == null) {
                // The task captures data, settingMapping, mContext, remoteViews and componentName
                // from this call and object, so every later run uses those same references.
                timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's background thread and redraws only the time and
                        // date.
                        int timeZoneOffset = getCurrentTime(data, settingMapping);
                        LogUtils.LOG_VIEW("Update Widget");
                        String currentDate = DateTimeUtils.getDateTime(mContext, timeZoneOffset);
                        remoteViews.setTextViewText(R.id.current_date, currentDate);

                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(mContext);
                        appWidgetManager.updateAppWidget(componentName, remoteViews);
                    }
                };
                // The first run comes after 5 s, then one every 10 s; at a fixed rate, late runs
                // are followed by quick catch-up runs.
                timer.scheduleAtFixedRate(timerTask, 5000, 10000);
            }

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(mContext);
            // Pushes to all widgets of this provider; with no location data nothing is drawn and
            // no timer starts.
            appWidgetManager.updateAppWidget(componentName, remoteViews);
        }
    }

    private int getCurrentTime(LocationWeatherMapping data, SettingMapping settingMapping) {
        int timeZoneOffset = 0;
        DateTimeZone timeZone = null;
        // Without today's epoch date, the offset stays 0 and the zone passed to DateTimeUtils
        // stays null.
        if (data != null && data.getDays() != null && data.getDays().size() > 0 &&
                data.getDays().get(0).getEpochDate() != null) {
            timeZoneOffset = DateTimeUtils.getTimeZoneOffset(data.getDays().get(0).getEpochDate());
            // forOffsetMillis means the result of getTimeZoneOffset is taken as milliseconds.
            timeZone = DateTimeZone.forOffsetMillis(timeZoneOffset);
        }
        // settingMapping must not be null here.
        String currentTime = DateTimeUtils.getCurrentTime(mContext, settingMapping.getUnitsSetting().is12HFormat(), timeZone);
        remoteViews.setTextViewText(R.id.current_time, currentTime);
        return timeZoneOffset;
    }
}
