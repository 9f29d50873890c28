/*
 * Works out the moon's age in days for today's date and finds the dates of the new and full moon.
 * computeMoonPhase turns the device's calendar date into a day number, measures it against a
 * reference day, and returns the position in the lunar cycle scaled to days. The new and full moon
 * lookups step a calendar forward one day at a time through MoonPhase and keep the day offset
 * whose moon age is nearest the target. That day is then formatted with joda-time-android's
 * DateUtils, and getMoonImageByAge maps an age to a drawable named after it.
 */
package weather.radar.premium.utils;

import android.content.Context;
import android.util.Log;

import java.util.Calendar;

import net.danlew.android.joda.DateUtils;

import org.joda.time.DateTime;

public class MoonUtils {

    //region CONST
    private static final String DATE_FORMAT = "EEEE, MMMM d";
    /**
     * Mean length of the lunar cycle in days. It is the target age for a new moon and, halved to
     * about 14.77, the target for a full moon.
     */
    private static final double MOON_PHASE_LENGTH = 29.530588853;
    private static final String TAG = "MoonView";
    //endregion

    //region UTILS
    public static int getMoonImageByAge(Context context, int age) {
        try {
            String name = "moon" + age;
            // getIdentifier gives 0 when no drawable of that name exists, so callers see 0 for a
            // missing image and -1 only if the lookup throws.
            return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }

    public static double computeMoonPhase() {
        Calendar cal = Calendar.getInstance();
        // Date
        int y = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH) + 1;
        int d = cal.get(Calendar.DAY_OF_MONTH);
        // Transform: January and February count as months of the previous year
        double transformedYear = y - Math.floor((12 - m) / 10);
        Log.i(TAG, "transformedYear: " + transformedYear);
        // March becomes 0 and February becomes 11; for example, January gives 1 + 9 = 10 and
        // December gives 12 + 9 - 12 = 9.
        int transformedMonth = m + 9;
        if (transformedMonth >= 12) {
            transformedMonth -= 12;
        }
        Log.i(TAG, "transformedMonth: " + transformedMonth);
        double yearDays = Math.floor((4712.0 + transformedYear) * 365.25);
        double monthDays = Math.floor(transformedMonth * 30.6 + 0.5);
        double correction = Math.floor(Math.floor(transformedYear / 100.0 + 49.0) * 0.75) - 38.0;
        double intermediate = yearDays + monthDays + d + 59.0;
        if (intermediate > 2299160.0) {
            intermediate -= correction;
        }
        Log.i(TAG, "intermediate: " + intermediate);
        // Fraction of the current lunar cycle
        double phase = (intermediate - 2451550.1) / MOON_PHASE_LENGTH;
        // Keeps only the fractional part; for example, phase 3.25 gives 0.25, which times the
        // cycle length returns about 7.38 days.
        double normalizedPhase = phase - Math.floor(phase);
        if (normalizedPhase < 0.0) {
            normalizedPhase += 1.0;
        }
        Log.i(TAG, "normalizedPhase: " + normalizedPhase);
        return normalizedPhase * MOON_PHASE_LENGTH;
    }

    public static String getNewMoon(Context context) {
        Calendar calendar = getNewMoonCal();
        return DateUtils.formatDateTime(context, new DateTime(calendar), DateUtils.FORMAT_SHOW_DATE);
    }

    public static String getFullMoon(Context context) {
        Calendar calendar = getFullMoonCal();
        return DateUtils.formatDateTime(context, new DateTime(calendar), DateUtils.FORMAT_SHOW_DATE);
    }

    private static Calendar getNewMoonCal() {
        Calendar c = Calendar.getInstance();
        MoonPhase moonPhase = new MoonPhase(c);
        Calendar closest = Calendar.getInstance();
        moonPhase.getPhase();
        // After each one-day step of c, MoonPhase is given the new date, and the offset from 0 to
        // 29 whose age is nearest the full cycle length is kept. The strict < keeps the earliest
        // day on ties; the full moon lookup below does the same with half the cycle.
        double close = Math.abs(moonPhase.getMoonAge() - MOON_PHASE_LENGTH);
        int days = 0;
        for (int i = 0; i < 29; i++) {
            c.add(Calendar.DAY_OF_WEEK, +1);
            moonPhase.updateCal(c);

            moonPhase.getPhase();
            double diff = Math.abs(moonPhase.getMoonAge() - MOON_PHASE_LENGTH);
            if (diff < close) {
                close = diff;
                days = i + 1;
            }
        }
        closest.add(Calendar.DAY_OF_WEEK, days);
        return closest;
    }

    private static Calendar getFullMoonCal() {
        Calendar c = Calendar.getInstance();
        MoonPhase moonPhase = new MoonPhase(c);
        Calendar closest = Calendar.getInstance();
        moonPhase.getPhase();
        double close = Math.abs(moonPhase.getMoonAge() - MOON_PHASE_LENGTH / 2);
        int days = 0;
        for (int i = 0; i < 29; i++) {
            c.add(Calendar.DAY_OF_WEEK, +1);
            moonPhase.updateCal(c);

            moonPhase.getPhase();
            double diff = Math.abs(moonPhase.getMoonAge() - MOON_PHASE_LENGTH / 2);
            if (diff < close) {
                close = diff;
                days = i + 1;
            }
        }
        closest.add(Calendar.DAY_OF_WEEK, days);
        return closest;
    }
    //endregion
}
