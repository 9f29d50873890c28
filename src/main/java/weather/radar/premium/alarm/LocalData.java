/*
 * Daily reminder time and the reminder / ongoing notification switches, kept in their own
 * SharedPreferences file so receivers can read them without the data layer.
 */
package weather.radar.premium.alarm;

import android.content.Context;
import android.content.SharedPreferences;

import weather.radar.premium.utils.DefaultConfig;

/**
 * Any LocalData built from any Context of the app opens the same "RemindMePref" file, so a value
 * set through one instance is read back by every other, and instances need not be shared.
 */
public class LocalData {
    private static final String APP_SHARED_PREFS = "RemindMePref";

    private static final String REMINDER_STATUS = "reminderStatus";
    private static final String ON_GOING_STATUS = "onGoingStatus";
    private static final String HOUR = "hour";
    private static final String MIN = "min";

    private final SharedPreferences appSharedPrefs;

    public LocalData(Context context) {
        this.appSharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    public boolean getReminderStatus() {
        // Until the switch is first set, this returns DefaultConfig.HIDE_NOTIFICATION. The ongoing
        // switch uses the same default, so both switches start out equal.
        return appSharedPrefs.getBoolean(REMINDER_STATUS, DefaultConfig.HIDE_NOTIFICATION);
    }

    public void setReminderStatus(boolean status) {
        // apply() changes the in-memory value at once and writes to disk in the background, so a
        // get right after this sees the new value. A failed disk write is not reported.
        appSharedPrefs.edit().putBoolean(REMINDER_STATUS, status).apply();
    }

    public boolean getOnGoingStatus() {
        return appSharedPrefs.getBoolean(ON_GOING_STATUS, DefaultConfig.HIDE_NOTIFICATION);
    }

    public void setOnGoingStatus(boolean status) {
        appSharedPrefs.edit().putBoolean(ON_GOING_STATUS, status).apply();
    }

    /**
     * Reminder hour of day (0..23); DefaultConfig.TIME_REPEAT (8) until one is picked.
     */
    public int get_hour() {
        return appSharedPrefs.getInt(HOUR, (int) DefaultConfig.TIME_REPEAT);
    }

    /**
     * The hour is stored as given, with no range check, so callers must keep it within 0..23.
     */
    public void set_hour(int hour) {
        appSharedPrefs.edit().putInt(HOUR, hour).apply();
    }

    public int get_min() {
        // The minute defaults to 0, so with no saved time the reminder reads as the default hour
        // and minute 0 (8:00).
        return appSharedPrefs.getInt(MIN, 0);
    }

    public void set_min(int min) {
        // Like set_hour, the minute is written unchecked.
        appSharedPrefs.edit().putInt(MIN, min).apply();
    }
}
