/*
 * Starts a full weather reload when the stored data is older than the update interval from
 * settings. On BOOT_COMPLETED it sets a repeating alarm that targets this receiver about every
 * five minutes. Each later broadcast compares the last-update time of the location stored under
 * key "0" with that interval. When the data is stale, it starts ModActivity before Android O, or
 * enqueues BackgroundService work with the load-all command on O and later.
 */
package weather.radar.premium.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import javax.inject.Inject;

import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.data.AppDataManager;
import weather.radar.premium.data.mapping.LocationWeatherMapping;
import weather.radar.premium.service.BackgroundService;
import weather.radar.premium.ui.mod.ModActivity;

public class AlarmReloadReciver extends BroadcastReceiver {
    @Inject
    AppDataManager appDataManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
            setAlram(context);
        } else {

            LocationWeatherMapping locationWeatherMapping = appDataManager.getLocationDataById("0");
            if (locationWeatherMapping == null)
                return;
            long currentTime = System.currentTimeMillis();
            long lastUpdate = locationWeatherMapping.getLastupdate();
            long delta = currentTime - lastUpdate;
            // The setting is taken as minutes and turned into milliseconds, e.g. 60 gives
            // 3,600,000; data updated 30 minutes ago gives a delta of 1,800,000, which is below
            // that, so nothing reloads.
            long time = appDataManager.getSetting().getUpdateSetting().getUpdateTime() * 60L * 1000L;
            if (delta < time) {
                return;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Intent intent1 = new Intent(context, ModActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            } else {
                try {
                    Intent intent1 = new Intent();
                    intent1.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL");
                    BackgroundService.enqueueWork(context, intent1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }

    }

    private void setAlram(Context context) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intentAlarm = new Intent(context, AlarmReloadReciver.class);
        // Request code 0 and the same explicit intent give the same PendingIntent each time, so a
        // second call replaces the existing alarm rather than adding another.
        PendingIntent pendingIntentAlarm = PendingIntent.getBroadcast(context, 0,
                intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT
        );
        // Fires first at once, then repeats about every 5 minutes; being inexact, the system may
        // shift or batch the deliveries.
        alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis(),
                5 * 60L * 1000,
                pendingIntentAlarm);
        Log.e("APP", "Start Alamrm");
    }
}
