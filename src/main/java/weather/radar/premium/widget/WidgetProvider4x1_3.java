/*
 * Home-screen widget provider that shows six daily forecast slots (weekday, max/min temperature
 * and icon) for the location stored under id "0". onUpdate injects appDataManager, builds a
 * RemoteViews for the widget_4x1_3 layout, moves the static Realm listener over to this object and
 * renders. Each later Realm change re-renders through onChange. Missing temperatures show as "--".
 * An exception is logged, and whatever was set before it is still pushed to every widget of this
 * provider.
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
import weather.radar.premium.utils.DateTimeUtils;
import weather.radar.premium.utils.LogUtils;
import weather.radar.premium.utils.WeatherUtils;

/**
 * Implements RealmChangeListener so that the object registered in onUpdate redraws itself on each
 * change to the Realm of appDataManager.
 */
public class WidgetProvider4x1_3 extends AppWidgetProvider implements RealmChangeListener {
    /**
     * These three fields are set in onUpdate and reused by every onChange on the same object. A
     * slot whose views are not reached keeps its previous render, or the layout's content on a
     * fresh RemoteViews.
     */
    private RemoteViews remoteViews;
    private ComponentName componentName;
    private Context mContext;
    /**
     * The provider object whose listener is registered. The system makes a new object for each
     * broadcast, so onUpdate swaps the listener over and onDeleted removes it.
     */
    private static WidgetProvider4x1_3 sListener;

    /**
     * Filled by the component inject call in onUpdate, and null on an object that has not run it.
     */
    @Inject
    AppDataManager appDataManager;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        // The inject call just above must run first, because the listener steps below go through
        // appDataManager.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_3);
        componentName = new ComponentName(context, WidgetProvider4x1_3.class);
        // Added on each onUpdate in place of the earlier provider object's listener; removed in
        // onDeleted.
        if (sListener != null) appDataManager.getRealm().removeChangeListener(sListener);
        sListener = this;
        appDataManager.getRealm().addChangeListener(this);
        mContext = context;
        // Renders once now; further renders come only through onChange.
        updateWidget();
    }

    /**
     * onEnabled and onDisabled only forward to the base class; the listener is handled in onUpdate
     * and onDeleted.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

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
            // Cleared so the next onUpdate skips the removal and only registers itself. The
            // listener is removed even while other widgets of this provider remain, until a later
            // onUpdate registers again.
            sListener = null;
        }
    }

    /**
     * The Object argument is ignored; the widget is redrawn in full from the stored data.
     */
    @Override
    public void onChange(Object o) {
        updateWidget();
    }

    private void updateWidget() {
        LocationWeatherMapping locationData = appDataManager.getLocationDataById("0");
        // Read once, before the location check, and used for all twelve temperatures below.
        boolean isCelsius = appDataManager.getSetting().getUnitsSetting().isCDegreeUnit();
        if (locationData != null) {
            // Nothing is pushed when the location is missing or has fewer than six days, so placed
            // widgets keep their earlier content. Six covers day indexes 0 to 5.
            if (locationData.getDays().size() > 5) {
                // An exception in any slot stops the rest, but the update after the catch still
                // pushes what was set before it.
                try {
                    // Placeholders shown when a temperature is null. Max and min are checked on
                    // their own, so one can be missing while the other shows.
                    String maxTemp = "--";
                    String minTemp = "--";
                    if (locationData.getDays().get(0).getMaxTemp() != null) {
                        if (isCelsius) {
                            // Rounds to the nearest whole degree and adds a degree sign: 25.4
                            // gives "25°", 13.5 gives "14°", and a half always rounds up.
                            maxTemp = Math.round(locationData.getDays().get(0).getMaxTemp().getValueUnitC()) + "°";
                        } else {
                            maxTemp = Math.round(locationData.getDays().get(0).getMaxTemp().getValueUnitF()) + "°";
                        }
                    }
                    if (locationData.getDays().get(0).getMinTemp() != null) {
                        if (isCelsius) {
                            minTemp = Math.round(locationData.getDays().get(0).getMinTemp().getValueUnitC()) + "°";
                        } else {
                            minTemp = Math.round(locationData.getDays().get(0).getMinTemp().getValueUnitF()) + "°";
                        }
                    }
                    // The weekday text comes from DateTimeUtils given the day's epoch date.
                    remoteViews.setTextViewText(R.id.dOfw_value_1, DateTimeUtils.getDayOfWeek(locationData.getDays().get(0).getEpochDate()));
                    // Joins max and min with a slash: max 25.4 and min 13.5 in Celsius give
                    // "25°/14°", and a null max with the same min gives "--/14°".
                    remoteViews.setTextViewText(R.id.dOfm_value_1, maxTemp + "/" + minTemp);
                    // Unlike the temperatures, the day part is not checked for null. A null
                    // getDay() throws here and, through the catch below, ends the remaining slots.
                    remoteViews.setImageViewResource(R.id.weather_icon_1, WeatherUtils.getIconWeather(mContext, locationData.getDays().get(0).getDay().getIcon(), false));

                    // Reset before each day, or a null max or min would show the previous day's
                    // value instead of "--".
                    maxTemp = "--";
                    minTemp = "--";
                    // Days 2 to 6 repeat the same steps, with day index i filling the views
                    // suffixed i + 1.
                    if (locationData.getDays().get(1).getMaxTemp() != null) {
                        if (isCelsius) {
                            maxTemp = Math.round(locationData.getDays().get(1).getMaxTemp().getValueUnitC()) + "°";
                        } else {
                            maxTemp = Math.round(locationData.getDays().get(1).getMaxTemp().getValueUnitF()) + "°";
                        }
                    }
                    if (locationData.getDays().get(1).getMinTemp() != null) {
                        if (isCelsius) {
                            minTemp = Math.round(locationData.getDays().get(1).getMinTemp().getValueUnitC()) + "°";
                        } else {
                            minTemp = Math.round(locationData.getDays().get(1).getMinTemp().getValueUnitF()) + "°";
                        }
                    }
                    remoteViews.setTextViewText(R.id.dOfw_value_2, DateTimeUtils.getDayOfWeek(locationData.getDays().get(1).getEpochDate()));
                    remoteViews.setTextViewText(R.id.dOfm_value_2, maxTemp + "/" + minTemp);
                    remoteViews.setImageViewResource(R.id.weather_icon_2, WeatherUtils.getIconWeather(mContext, locationData.getDays().get(1).getDay().getIcon(), false));

                    maxTemp = "--";
                    minTemp = "--";
                    if (locationData.getDays().get(2).getMaxTemp() != null) {
                        if (isCelsius) {
                            maxTemp = Math.round(locationData.getDays().get(2).getMaxTemp().getValueUnitC()) + "°";
                        } else {
                            maxTemp = Math.round(locationData.getDays().get(2).getMaxTemp().getValueUnitF()) + "°";
                        }
                    }
                    if (locationData.getDays().get(2).getMinTemp() != null) {
                        if (isCelsius) {
                            minTemp = Math.round(locationData.getDays().get(2).getMinTemp().getValueUnitC()) + "°";
                        } else {
                            minTemp = Math.round(locationData.getDays().get(2).getMinTemp().getValueUnitF()) + "°";
                        }
                    }
                    remoteViews.setTextViewText(R.id.dOfw_value_3, DateTimeUtils.getDayOfWeek(locationData.getDays().get(2).getEpochDate()));
                    remoteViews.setTextViewText(R.id.dOfm_value_3, maxTemp + "/" + minTemp);
                    remoteViews.setImageViewResource(R.id.weather_icon_3, WeatherUtils.getIconWeather(mContext, locationData.getDays().get(2).getDay().getIcon(), false));

                    maxTemp = "--";
                    minTemp = "--";
                    if (locationData.getDays().get(3).getMaxTemp() != null) {
                        if (isCelsius) {
                            maxTemp = Math.round(locationData.getDays().get(3).getMaxTemp().getValueUnitC()) + "°";
                        } else {
                            maxTemp = Math.round(locationData.getDays().get(3).getMaxTemp().getValueUnitF()) + "°";
                        }
                    }
                    if (locationData.getDays().get(3).getMinTemp() != null) {
                        if (isCelsius) {
                            minTemp = Math.round(locationData.getDays().get(3).getMinTemp().getValueUnitC()) + "°";
                        } else {
                            minTemp = Math.round(locationData.getDays().get(3).getMinTemp().getValueUnitF()) + "°";
                        }
                    }
                    remoteViews.setTextViewText(R.id.dOfw_value_4, DateTimeUtils.getDayOfWeek(locationData.getDays().get(3).getEpochDate()));
                    remoteViews.setTextViewText(R.id.dOfm_value_4, maxTemp + "/" + minTemp);
                    remoteViews.setImageViewResource(R.id.weather_icon_4, WeatherUtils.getIconWeather(mContext, locationData.getDays().get(3).getDay().getIcon(), false));

                    maxTemp = "--";
                    minTemp = "--";
                    if (locationData.getDays().get(4).getMaxTemp() != null) {
                        if (isCelsius) {
                            maxTemp = Math.round(locationData.getDays().get(4).getMaxTemp().getValueUnitC()) + "°";
                        } else {
                            maxTemp = Math.round(locationData.getDays().get(4).getMaxTemp().getValueUnitF()) + "°";
                        }
                    }
                    if (locationData.getDays().get(4).getMinTemp() != null) {
                        if (isCelsius) {
                            minTemp = Math.round(locationData.getDays().get(4).getMinTemp().getValueUnitC()) + "°";
                        } else {
                            minTemp = Math.round(locationData.getDays().get(4).getMinTemp().getValueUnitF()) + "°";
                        }
                    }
                    remoteViews.setTextViewText(R.id.dOfw_value_5, DateTimeUtils.getDayOfWeek(locationData.getDays().get(4).getEpochDate()));
                    remoteViews.setTextViewText(R.id.dOfm_value_5, maxTemp + "/" + minTemp);
                    remoteViews.setImageViewResource(R.id.weather_icon_5, WeatherUtils.getIconWeather(mContext, locationData.getDays().get(4).getDay().getIcon(), false));

                    maxTemp = "--";
                    minTemp = "--";
                    if (locationData.getDays().get(5).getMaxTemp() != null) {
                        if (isCelsius) {
                            maxTemp = Math.round(locationData.getDays().get(5).getMaxTemp().getValueUnitC()) + "°";
                        } else {
                            maxTemp = Math.round(locationData.getDays().get(5).getMaxTemp().getValueUnitF()) + "°";
                        }
                    }
                    if (locationData.getDays().get(5).getMinTemp() != null) {
                        if (isCelsius) {
                            minTemp = Math.round(locationData.getDays().get(5).getMinTemp().getValueUnitC()) + "°";
                        } else {
                            minTemp = Math.round(locationData.getDays().get(5).getMinTemp().getValueUnitF()) + "°";
                        }
                    }
                    remoteViews.setTextViewText(R.id.dOfw_value_6, DateTimeUtils.getDayOfWeek(locationData.getDays().get(5).getEpochDate()));
                    remoteViews.setTextViewText(R.id.dOfm_value_6, maxTemp + "/" + minTemp);
                    remoteViews.setImageViewResource(R.id.weather_icon_6, WeatherUtils.getIconWeather(mContext, locationData.getDays().get(5).getDay().getIcon(), false));

                } catch (Exception e) {
                    // Logs only the exception message and goes on to push the partly filled views.
                    LogUtils.LOG_VIEW("Widggetr " +e.getMessage());
                }
                // Targets every widget of this provider through componentName, not the ids given
                // to onUpdate, so all placed copies show the same forecast.
                AppWidgetManager.getInstance(mContext).updateAppWidget(componentName, remoteViews);
            }
        }
    }
}
