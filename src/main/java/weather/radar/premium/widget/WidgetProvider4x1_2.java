/*
 * Home-screen widget provider that shows six hourly forecast slots (temperature, time and icon)
 * for the location stored under id "0". onUpdate first injects appDataManager. It then builds a
 * fresh RemoteViews for the widget_4x1_2 layout, registers this object as a Realm change listener
 * and renders once. After that, each Realm change calls onChange, which renders again into the
 * same RemoteViews. The static sListener holds the one registered object so that a later onUpdate
 * or onDeleted can remove it.
 */
package weather.radar.premium.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import io.realm.RealmChangeListener;

import javax.inject.Inject;

import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.R;
import weather.radar.premium.data.AppDataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.SettingMapping;
import weather.radar.premium.utils.DateTimeUtils;
import weather.radar.premium.utils.WeatherUtils;

/**
 * Implements RealmChangeListener so that the object registered in onUpdate redraws itself whenever
 * the Realm of appDataManager reports a change.
 */
public class WidgetProvider4x1_2 extends AppWidgetProvider implements RealmChangeListener {
    /**
     * Set in onUpdate and reused by every later onChange on this object. A slot that a render
     * skips keeps what it held from the previous render, or the layout's own content on a fresh
     * RemoteViews.
     */
    private RemoteViews remoteViews;
    private ComponentName componentName;
    /**
     * Set in onUpdate before the first render. onChange only runs after registration in onUpdate,
     * so all three fields are set by the time updateWidget reads them.
     */
    private Context mContext;
    /**
     * The provider object whose listener is registered. The system makes a new object for each
     * broadcast, so onUpdate swaps the listener over and onDeleted removes it.
     */
    private static WidgetProvider4x1_2 sListener;

    /**
     * Filled by the component inject call in onUpdate, and null on an object that has not run
     * onUpdate.
     */
    @Inject
    AppDataManager appDataManager;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        // The inject call just above must come first, because the listener steps below use
        // appDataManager.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_2);
        componentName = new ComponentName(context, WidgetProvider4x1_2.class);
        // Each broadcast may create a new provider object, so the listener of the earlier one is
        // removed before this one registers; onDeleted removes the last.
        if (sListener != null) appDataManager.getRealm().removeChangeListener(sListener);
        sListener = this;
        appDataManager.getRealm().addChangeListener(this);
        mContext = context;
        // Renders once now; later renders come only through onChange.
        updateWidget();
    }

    /**
     * Only forwards to the base class; the Realm listener is left alone here and is removed in
     * onDeleted.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // The listening object is used: the one deleting may never have gone through onUpdate.
        if (sListener != null) {
            sListener.appDataManager.getRealm().removeChangeListener(sListener);
            // Cleared so the next onUpdate skips the removal and only registers its own object.
            // The listener goes even if other widgets of this provider remain, until some later
            // onUpdate registers again.
            sListener = null;
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    /**
     * The Object argument is ignored; the whole widget is redrawn from the stored data.
     */
    @Override
    public void onChange(Object o) {
        updateWidget();
    }

    private void updateWidget() {
        LocationWeatherMapping locationData = appDataManager.getLocationDataById("0");
        SettingMapping settingMapping = appDataManager.getSetting();
        // Nothing is pushed when the location is absent or has fewer than six hours, so placed
        // widgets keep their earlier content. Six covers the indexes 0 to 5 used below.
        if (locationData != null) {
            if (locationData.getHours().size() > 5) {
                boolean isCelsius = settingMapping.getUnitsSetting().isCDegreeUnit();
                boolean is12HFormat = settingMapping.getUnitsSetting().is12HFormat();
                // An exception in any slot stops the remaining slots, but the update after the
                // catch still pushes whatever was set before it.
                try {
                    String temp;
                    // The whole slot is skipped when its temperature is null, so its time and icon
                    // stay unchanged too.
                    if (locationData.getHours().get(0).getTemperature() != null) {
                        if (isCelsius) {
                            // Rounds to the nearest whole degree and appends a degree sign: 21.6
                            // gives "22°", 21.4 gives "21°", and a half rounds up, so -3.5 gives
                            // "-3°".
                            temp = Math.round(locationData.getHours().get(0).getTemperature().getValueUnitC()) + "°";
                        } else {
                            temp = Math.round(locationData.getHours().get(0).getTemperature().getValueUnitF()) + "°";
                        }
                        String hour = DateTimeUtils.getTimeByZone(locationData.getHours().get(0).getDateTime(), is12HFormat);
                        remoteViews.setTextViewText(R.id.temp_value_1, temp);
                        remoteViews.setTextViewText(R.id.hour_value_1, hour);
                        // Temperature and time are set either way; only the icon depends on
                        // mContext.
                        if (mContext != null) {
                            remoteViews.setImageViewResource(R.id.weather_icon_1, WeatherUtils.getIconWeather(mContext, locationData.getHours().get(0).getWeatherIcon(), false));
                        }
                    }
                    // Slots 2 to 6 repeat the same steps, with hour index i filling the views
                    // suffixed i + 1. Each slot checks its own temperature, so one missing hour
                    // does not hide the others.
                    if (locationData.getHours().get(1).getTemperature() != null) {
                        if (isCelsius) {
                            temp = Math.round(locationData.getHours().get(1).getTemperature().getValueUnitC()) + "°";
                        } else {
                            temp = Math.round(locationData.getHours().get(1).getTemperature().getValueUnitF()) + "°";
                        }
                        String hour = DateTimeUtils.getTimeByZone(locationData.getHours().get(1).getDateTime(), is12HFormat);
                        remoteViews.setTextViewText(R.id.temp_value_2, temp);
                        remoteViews.setTextViewText(R.id.hour_value_2, hour);
                        if (mContext != null) {
                            remoteViews.setImageViewResource(R.id.weather_icon_2, WeatherUtils.getIconWeather(mContext, locationData.getHours().get(1).getWeatherIcon(), false));
                        }
                    }

                    if (locationData.getHours().get(2).getTemperature() != null) {
                        if (isCelsius) {
                            temp = Math.round(locationData.getHours().get(2).getTemperature().getValueUnitC()) + "°";
                        } else {
                            temp = Math.round(locationData.getHours().get(2).getTemperature().getValueUnitF()) + "°";
                        }
                        String hour = DateTimeUtils.getTimeByZone(locationData.getHours().get(2).getDateTime(), is12HFormat);
                        remoteViews.setTextViewText(R.id.temp_value_3, temp);
                        remoteViews.setTextViewText(R.id.hour_value_3, hour);
                        if (mContext != null) {
                            remoteViews.setImageViewResource(R.id.weather_icon_3, WeatherUtils.getIconWeather(mContext, locationData.getHours().get(2).getWeatherIcon(), false));
                        }
                    }

                    if (locationData.getHours().get(3).getTemperature() != null) {
                        if (isCelsius) {
                            temp = Math.round(locationData.getHours().get(3).getTemperature().getValueUnitC()) + "°";
                        } else {
                            temp = Math.round(locationData.getHours().get(3).getTemperature().getValueUnitF()) + "°";
                        }
                        String hour = DateTimeUtils.getTimeByZone(locationData.getHours().get(3).getDateTime(), is12HFormat);
                        remoteViews.setTextViewText(R.id.temp_value_4, temp);
                        remoteViews.setTextViewText(R.id.hour_value_4, hour);
                        if (mContext != null) {
                            remoteViews.setImageViewResource(R.id.weather_icon_4, WeatherUtils.getIconWeather(mContext, locationData.getHours().get(3).getWeatherIcon(), false));
                        }

                    }
                    if (locationData.getHours().get(4).getTemperature() != null) {
                        if (isCelsius) {
                            temp = Math.round(locationData.getHours().get(4).getTemperature().getValueUnitC()) + "°";
                        } else {
                            temp = Math.round(locationData.getHours().get(4).getTemperature().getValueUnitF()) + "°";
                        }
                        String hour = DateTimeUtils.getTimeByZone(locationData.getHours().get(4).getDateTime(), is12HFormat);
                        remoteViews.setTextViewText(R.id.temp_value_5, temp);
                        remoteViews.setTextViewText(R.id.hour_value_5, hour);
                        if (mContext != null) {
                            remoteViews.setImageViewResource(R.id.weather_icon_5, WeatherUtils.getIconWeather(mContext, locationData.getHours().get(4).getWeatherIcon(), false));
                        }
                    }
                    if (locationData.getHours().get(5).getTemperature() != null) {
                        if (isCelsius) {
                            temp = Math.round(locationData.getHours().get(5).getTemperature().getValueUnitC()) + "°";
                        } else {
                            temp = Math.round(locationData.getHours().get(5).getTemperature().getValueUnitF()) + "°";
                        }
                        String hour = DateTimeUtils.getTimeByZone(locationData.getHours().get(5).getDateTime(), is12HFormat);
                        remoteViews.setTextViewText(R.id.temp_value_6, temp);
                        remoteViews.setTextViewText(R.id.hour_value_6, hour);
                        if (mContext != null) {
                            remoteViews.setImageViewResource(R.id.weather_icon_6, WeatherUtils.getIconWeather(mContext, locationData.getHours().get(5).getWeatherIcon(), false));
                        }
                    }
                } catch (Exception ignored) {

                }
                // Pushes to every widget of this provider through componentName rather than to the
                // ids given to onUpdate, so all placed copies show the same content.
                AppWidgetManager.getInstance(mContext).updateAppWidget(componentName, remoteViews);
            }
        }
    }
}
