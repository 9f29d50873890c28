/*
 * Schedules one daily repeating alarm broadcast to a given receiver and posts the notification
 * that receiver shows. setReminder first calls cancelReminder, which disables the receiver
 * component and cancels its pending alarm. It then re-enables the component and sets an inexact
 * daily wake-up alarm at the next occurrence of hour:min. showNotification builds a PendingIntent
 * with the activity's parent stack, creates a low-importance channel "1" on Android O and later,
 * and posts the notification.
 */
package weather.radar.premium.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import java.util.Calendar;

import weather.radar.premium.R;

public class NotificationScheduler {
    private static final String TAG = "NotificationScheduler";
    /**
     * Shared by the alarm and the notification. Matching request codes let cancelReminder find the
     * PendingIntent setReminder made, and a fixed notification id makes each new notification
     * replace the last.
     */
    private static final int DAILY_REMINDER_REQUEST_CODE = 100;

    public static void setReminder(Context context, Class<?> cls, int hour, int min) {
        Calendar calendar = Calendar.getInstance();

        Calendar setcalendar = Calendar.getInstance();
        setcalendar.set(Calendar.HOUR_OF_DAY, hour);
        setcalendar.set(Calendar.MINUTE, min);
        // Only the seconds are zeroed; milliseconds keep the value from the moment of the call.
        setcalendar.set(Calendar.SECOND, 0);

        // cancel already scheduled reminders
        cancelReminder(context, cls);

        // Moves a time already past to tomorrow, e.g. at 09:30 a target of 08:00 becomes 08:00
        // tomorrow, while 10:00 stays today.
        if (setcalendar.before(calendar))
            setcalendar.add(Calendar.DATE, 1);

        // Enable a receiver
        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        // Required because cancelReminder just disabled this component, and a disabled receiver
        // gets no broadcasts, the alarm's included.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        Intent intent1 = new Intent(context, cls);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, DAILY_REMINDER_REQUEST_CODE, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Repeats every INTERVAL_DAY from the first trigger; inexact timing lets the system shift
        // each delivery.
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, setcalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    private static void cancelReminder(Context context, Class<?> cls) {
        // Disable a receiver

        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        Intent intent1 = new Intent(context, cls);
        // With FLAG_UPDATE_CURRENT this returns the existing PendingIntent when one matches, or
        // makes a new one that is then cancelled at once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, DAILY_REMINDER_REQUEST_CODE, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
        // am.cancel drops the scheduled alarm; cancelling the PendingIntent itself also
        // invalidates any other holder of that token.
        pendingIntent.cancel();
    }

    static void showNotification(Context context, Class<?> cls, String title, String content) {
        Intent notificationIntent = new Intent(context, cls);
         // If the activity is already in the task, the activities above it are finished rather
         // than a second copy being started.
         notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parent activities declared in the manifest, so Back from the opened activity
        // walks up that chain.
        stackBuilder.addParentStack(cls);

        // Adds the Intent that starts the Activity to the top of the stack
        stackBuilder.addNextIntent(notificationIntent);
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(DAILY_REMINDER_REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT);

        int importance = NotificationManager.IMPORTANCE_LOW;
        String channelId = "1";
        // Channels exist only from Android O; creating one whose id already exists does not make a
        // duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelId, importance);
            channel.setDescription("Job demo job");
            NotificationManager mNotificationManager = context.getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(channel);
        }

        //channelId is your created channel Id
        Notification  mNotification = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setChannelId(channelId)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentIntent(resultPendingIntent).build();

        // Same id as the request code, so a second call updates the visible notification instead
        // of adding one.
        NotificationManager notificationManager =  (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(DAILY_REMINDER_REQUEST_CODE, mNotification);
    }

}
