/*
 * Target of the alarms AlarmUtils.create arms, each started with its index in "KEY_TYPE". Nothing
 * arms those alarms, so the service only records which one fired and stops.
 */
package weather.radar.premium.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import weather.radar.premium.utils.LogUtils;

public class DailyScheduleService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) LogUtils.LOG_E("DailyScheduleService KEY_TYPE = " + intent.getIntExtra("KEY_TYPE", 0));
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
