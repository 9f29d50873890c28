/*
 * Schedules ten one-shot exact alarms that each start DailyScheduleService with a KEY_TYPE extra.
 * Each pass uses INDEX as both the extra and the request code, so the PendingIntents stay
 * distinct. It then increments INDEX and sets the alarm INDEX minutes from now.
 */
package weather.radar.premium.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import weather.radar.premium.service.DailyScheduleService;

public class AlarmUtils {
    /**
     * Static, so it carries over between calls: the first call sends types 1 to 10 at +2 to +11
     * minutes, and a second call continues from 11.
     */
    private static int INDEX = 1;
    public static void create(Context context){

        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, DailyScheduleService.class);
        for(int i = 0; i< 10 ; i++){
            intent.putExtra("KEY_TYPE", INDEX);
            PendingIntent pendingIntent = PendingIntent.getService(context, INDEX, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            INDEX ++;
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MINUTE, INDEX);
            alarmMgr.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent);
        }

    }

}
