/*
 * Home-screen widget that shows the place, current temperature and weather icon for the location
 * stored under id "0". onUpdate injects the data manager, rebuilds the RemoteViews, moves the
 * Realm change listener onto the current provider object, and draws. After that, every Realm
 * change calls updateWidget again on that registered object. The unit setting picks whether
 * Celsius or Fahrenheit is shown.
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
import weather.radar.premium.utils.WeatherUtils;

public class WidgetProvider1x1 extends AppWidgetProvider implements RealmChangeListener {

    @Inject
    AppDataManager appDataManager;

    /**
     * Set only in onUpdate. updateWidget reads it, so updateWidget must run only on an object that
     * has been through onUpdate.
     */
    private RemoteViews remoteViews;
    private ComponentName componentName;
    private Context mContext;
    /**
     * The provider object whose listener is registered. The system makes a new object for each
     * broadcast, so onUpdate swaps the listener over and onDeleted removes it.
     */
    private static WidgetProvider1x1 sListener;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);

        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_1x1);
        componentName = new ComponentName(context, WidgetProvider1x1.class);
        // Registers on each onUpdate in place of the last provider object; removal happens only in
        // onDeleted.
        if (sListener != null) appDataManager.getRealm().removeChangeListener(sListener);
        sListener = this;
        appDataManager.getRealm().addChangeListener(this);
        this.mContext = context;
        updateWidget();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Guards against deletion arriving before any onUpdate has registered a listener.
        if (sListener != null) {
            // Goes through the registered object's manager, since injection happens only in
            // onUpdate and this object may not have run it.
            sListener.appDataManager.getRealm().removeChangeListener(sListener);
            sListener = null;
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onChange(Object o) {
        updateWidget();
    }

    private void updateWidget() {
        LocationWeatherMapping locationData = appDataManager.getLocationDataById("0");
        SettingMapping setting = appDataManager.getSetting();
        if (locationData != null) {
            remoteViews.setTextViewText(R.id.location, locationData.getPlace());
            // Set current temperature
            boolean useCDegreeUnit = setting.getUnitsSetting().isCDegreeUnit();
            if (locationData.getCurrentTemp() != null) {
                String temperature = (useCDegreeUnit ? Math.round(locationData.getCurrentTemp().getValueUnitC()) : Math
                        .round(locationData.getCurrentTemp().getValueUnitF()))
                        + "°";
                remoteViews.setTextViewText(R.id.current_temp, temperature);
                // The icon is set only once onUpdate has stored a context; getIconWeather gives 0
                // for an unknown icon name.
                if (mContext != null) {
                    remoteViews.setImageViewResource(R.id.icon_weather, WeatherUtils.getIconWeather(mContext,
                            locationData.getCurrentWeatherIcon(), false));
                }
            }

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(mContext);
            // Pushes the views to every widget of this provider; nothing is pushed when the
            // location is missing.
            appWidgetManager.updateAppWidget(componentName, remoteViews);
        }
    }
}
