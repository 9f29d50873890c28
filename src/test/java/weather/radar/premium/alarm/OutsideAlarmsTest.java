/*
 * The periodic reload alarm and the daily reminder, fired through the PendingIntents the app sets.
 */
package weather.radar.premium.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import weather.radar.premium.ApplicationImpl;
import weather.radar.premium.OutsideWeather;
import weather.radar.premium.TestSupport;
import weather.radar.premium.data.DataManager;
import weather.radar.premium.service.BackgroundService;

/** The receivers and the stored data read Robolectric's clock, so data can be made stale. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"weather.radar.premium.alarm", "weather.radar.premium.data.db"})
public class OutsideAlarmsTest {
    // One minute in milliseconds; the reload alarm's interval is checked as five of these.
    private static final long MINUTE = 60 * 1000L;
    private ApplicationImpl app;
    private DataManager data;
    private AlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        app = (ApplicationImpl) RuntimeEnvironment.getApplication();
        data = TestSupport.freshData();
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    // Matches alarms by the receiver class in each PendingIntent's saved intent. Returns null if
    // none matches, so a caller reading the result then throws.
    private ScheduledAlarm alarmFor(Class<?> receiver) {
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
                return alarm;
            }
        }
        return null;
    }

    // Sends the PendingIntent as the system does when the alarm fires, then idles the main looper
    // so the broadcast and the work it posts finish before the checks.
    private void fire(ScheduledAlarm alarm) throws Exception {
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reloadAlarmLoadsAllWhenLocationZeroIsOlderThanTheIntervalAndIsSetAgainOnBoot() throws Exception {
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The alarm set at start-up is fired while the store is empty, and job 1001 is not
        // scheduled.
        ScheduledAlarm alarm = alarmFor(AlarmReloadReciver.class);
        fire(alarm);
        assertNull(shadowOf(jobs).getPendingJob(1001));

        OutsideWeather.store(data, "Hanoi", 21.6);
        // With the interval set to 60, data 59 minutes old on the looper clock schedules nothing.
        // Two minutes later, at 61 minutes old, job 1001 is pending and targets BackgroundService.
        data.updateTimeJob(60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));
        fire(alarm);
        assertNull(shadowOf(jobs).getPendingJob(1001));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        fire(alarm);
        assertEquals(BackgroundService.class.getName(), shadowOf(jobs).getPendingJob(1001).getService().getClassName());

        // The alarm is cancelled first, so the alarm found afterwards, with its five-minute
        // interval, must have been set by the boot broadcast.
        alarms.cancel(alarm.operation);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5 * MINUTE, alarmFor(AlarmReloadReciver.class).getIntervalMs());
    }

    @Test
    public void reminderIsSetAgainOnBootFromLocalDataAndPostsTheDaysWeather() throws Exception {
        Calendar time = Calendar.getInstance();
        // The stored reminder time is two hours before now. The expected trigger is that hour and
        // minute one day later on the same calendar, for example 08:30 tomorrow when the test runs
        // at 10:30 today.
        time.add(Calendar.HOUR_OF_DAY, -2);
        LocalData localData = new LocalData(app);
        localData.set_hour(time.get(Calendar.HOUR_OF_DAY));
        localData.set_min(time.get(Calendar.MINUTE));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        ScheduledAlarm reminder = alarmFor(AlarmReceiver.class);
        assertEquals(AlarmManager.INTERVAL_DAY, reminder.getIntervalMs());
        // Seconds are zeroed because only hour and minute are stored. Milliseconds are left alone,
        // which the 1000 ms tolerance covers.
        time.set(Calendar.SECOND, 0);
        time.add(Calendar.DATE, 1);
        assertTrue(Math.abs(reminder.getTriggerAtMs() - time.getTimeInMillis()) < 1000);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        fire(reminder);
        // With no weather stored, firing the reminder posts nothing under notification id 100.
        assertNull(shadowOf(nm).getNotification(100));
        OutsideWeather.store(data, "Hanoi", 21.6);
        fire(reminder);
        Notification shown = shadowOf(nm).getNotification(100);
        // The title is the rounded current temperature and the weather text, with 21.6 shown as
        // 22. The body is the long phrase from the stored daily forecast.
        assertEquals("22\u00B0 - Sunny", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Sun and clouds", shown.extras.getString(Notification.EXTRA_TEXT));
    }
}
