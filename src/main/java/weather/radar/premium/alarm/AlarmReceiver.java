/*
 * Posts a weather notification built from stored data, and after a device boot it re-arms the
 * daily alarm that triggers it. onReceive injects the data manager through the application's
 * component, then branches on the action. A BOOT_COMPLETED broadcast reads the saved hour and
 * minute from LocalData and hands them to NotificationScheduler.setReminder. Any other broadcast
 * builds a title from the stored current temperature, in the unit chosen in settings, plus the
 * condition text. It shows that title with the first day's long phrase through
 * NotificationScheduler.showNotification.
 */
package weather.radar.premium.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import javax.inject.Inject;

import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.data.AppDataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.data.mapping.TempMapping;
import weather.radar.premium.ui.main.MainActivity;

public class AlarmReceiver extends BroadcastReceiver {
    @Inject
    AppDataManager appDataManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
            Log.d("AlarmReceiver", "onReceive: BOOT_COMPLETED");
            LocalData localData = new LocalData(context);
            // Passing this class makes setReminder's daily alarm broadcast back to this receiver;
            // that intent carries no action, so it reaches the else branch.
            NotificationScheduler.setReminder(context, AlarmReceiver.class, localData.get_hour(), localData.get_min());
        } else {

            boolean isC = appDataManager.getSetting().getUnitsSetting().isCDegreeUnit();
            // Reads the stored location with key "0"; before any weather is stored there is none
            // and no notification is posted. An empty days list or a null current temperature
            // still throws.
            LocationWeatherMapping locationWeatherMapping = appDataManager.getLocationDataById("0");
            if (locationWeatherMapping == null) return;
            TempMapping currentTemp = locationWeatherMapping.getCurrentTemp();
            String weatherCurrentText = locationWeatherMapping.getWeatherCurrentText();
            String longPhrase = locationWeatherMapping.getDays().get(0).getDay().getLongPhrase();


            String title;
            if (isC) {
                // Rounds to the nearest whole degree, e.g. 21.6 becomes 22 and the title reads
                // "22° - " plus the condition text; a value of 21.5 also gives 22 because
                // Math.round rounds halves up.
                title = Math.round(currentTemp.getValueUnitC()) + "\u00B0" + " - " + weatherCurrentText;
            } else {
                title = Math.round(currentTemp.getValueUnitF()) + "\u00B0" + " - " + weatherCurrentText;
            }
            NotificationScheduler.showNotification(context, MainActivity.class, title,
                    longPhrase);
        }

    }
}
