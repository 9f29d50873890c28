/*
 * Formats instants and ISO-8601 strings into display text using Joda-Time and the Android Joda
 * DateUtils helpers. Most methods either take epoch milliseconds or parse a string with new
 * DateTime(String), optionally shift the result into a fixed zone built from an offset in
 * milliseconds, and then format it. The boolean units flag selects 12-hour output when true and
 * 24-hour output when false. getTimeByZone first extracts the string's own trailing offset through
 * getTimeZoneOffset, so the time is shown as local to the source rather than to the device.
 */
package weather.radar.premium.utils;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.danlew.android.joda.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeUtils {

    /**
     * Without a zone, the device default zone of DateTime.now() is used; with one, the same
     * instant is re-expressed in that zone before formatting.
     */
    public static String getCurrentTime(Context context, boolean units, DateTimeZone timeZone) {
        DateTime time = DateTime.now();
        if (!units) {
            DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
            return timeZone != null ? time.withZone(timeZone).toString(formatter) : time.toString(formatter);
        }
        // The pattern "hh:mm a" gives a zero-padded 12-hour time with an AM/PM marker, for example
        // 02:05 PM.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("hh:mm a");
        return timeZone != null ? time.withZone(timeZone).toString(formatter) : time.toString(formatter);
    }

    public static String getCurrentTime(Context context, boolean units, DateTimeZone timeZone, long timpstamp) {
        DateTime time = new DateTime(timpstamp);
        if (!units) {
            DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
            return timeZone != null ? time.withZone(timeZone).toString(formatter) : time.toString(formatter);
        }
        DateTimeFormatter formatter = DateTimeFormat.forPattern("hh:mm a");
        return timeZone != null ? time.withZone(timeZone).toString(formatter) : time.toString(formatter);
    }

    public static String getDateTime(Context context, int timezone) {
        // The timezone value is an offset in milliseconds, for example 3600000 for UTC+1, and
        // forOffsetMillis builds a fixed zone without daylight-saving rules.
        DateTime now = DateTime.now().withZone(DateTimeZone.forOffsetMillis(timezone));
        return DateUtils.formatDateTime(context, now, DateUtils.FORMAT_SHOW_DATE);
    }

    public static String getDateTime(Context context, int timezone, long timestamp) {
        DateTime now = new DateTime(timestamp).withZone(DateTimeZone.forOffsetMillis(timezone));
        return DateUtils.formatDateTime(context, now, DateUtils.FORMAT_SHOW_DATE);
    }

    public static String getDateTime(Context context, int timezone, String timestamp) {
        // The string goes through Joda's ISO parser, which throws IllegalArgumentException on text
        // it cannot parse.
        DateTime now = new DateTime(timestamp).withZone(DateTimeZone.forOffsetMillis(timezone));
        return DateUtils.formatDateTime(context, now, DateUtils.FORMAT_SHOW_DATE);
    }

    public static int getTimeZoneOffset(String result) {
        String timeZoneStr = getTimezoneOffset(result);
        // A trailing "Z" means UTC, so only numeric offsets are parsed
        if (timeZoneStr != null && !timeZoneStr.equals("Z")) {
            // The fixed positions assume the matched form ±HH:MM: index 0 is the sign, 1-2 are the
            // hours and 4-5 are the minutes, skipping the colon at index 3.
            String plusOrNegative = timeZoneStr.substring(0, 1);
            String hourStr = timeZoneStr.substring(1, 3);
            String minuteStr = timeZoneStr.substring(4, 6);
            // For example, -05:30 gives 5 * 3,600,000 + 30 * 60,000 = 19,800,000, which is then
            // negated to -19,800,000.
            int offset = Integer.valueOf(hourStr) * 60 * 60 * 1000;
            offset += Integer.valueOf(minuteStr) * 60 * 1000;
            offset = plusOrNegative.equals("+") ? offset : -offset;
            return offset;
        }
        // Strings ending in Z, or with no matching suffix, yield an offset of 0, which is UTC.
        return 0;
    }

    private static String getTimezoneOffset(String jsonString) {
        // The pattern is anchored at the end of the input, so only an offset at the very end
        // counts, for example +07:00 in "T10:00:00+07:00".
        Pattern p = Pattern.compile("(?:[+-]\\d{2}:\\d{2}|Z)$");
        Matcher m = p.matcher(jsonString);
        if (m.find()) {
            return m.group();
        }
        return null;
    }

    public static String getTimeByZone(String datetime) {
        int timeZone = getTimeZoneOffset(datetime);
        // Parsing fixes the instant, and withZone re-expresses it in the string's own offset, so
        // "T10:00:00+07:00" prints 10:00 whatever the device zone is.
        DateTime dateTime = new DateTime(datetime).withZone(DateTimeZone.forOffsetMillis(timeZone));
        DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
        String result = formatter.print(dateTime);
        return result;
    }

    public static String getTimeByZone(String datetime, boolean units) {
        int timeZone = getTimeZoneOffset(datetime);
        DateTime dateTime = new DateTime(datetime).withZone(DateTimeZone.forOffsetMillis(timeZone));
        if (units) {
            // In 12-hour mode only the hour and marker are shown, for example 3 PM, while 24-hour
            // mode also includes minutes.
            DateTimeFormatter formatter = DateTimeFormat.forPattern("h a");
            String result = formatter.print(dateTime);
            return result;
        } else {
            DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
            String result = formatter.print(dateTime);
            return result;
        }
    }

    public static String nowWithZone(int zone) {
        // The zone value is again an offset in milliseconds.
        DateTime nowWithTimeZone = DateTime.now().withZone(DateTimeZone.forOffsetMillis(zone));
        DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
        String result = formatter.print(nowWithTimeZone);
        return result;
    }

    public static String getDayOfWeek(String stringDate) {
        // new DateTime(String) converts to the default zone, so near midnight the weekday can
        // differ from the one in the source's own offset.
        DateTime date = new DateTime(stringDate);
        // The pattern "EEE" gives the abbreviated weekday in the default locale, for example Mon.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("EEE");
        String result = formatter.print(date);
        return result;
    }

    public static String getNumbericDate(Context context, String stringDate) {
        DateTime date = new DateTime(stringDate);
        String result = DateUtils.formatDateTime(context, date, DateUtils.FORMAT_NUMERIC_DATE);
        return result;
    }

    public static String formatDateHour(Context context, String stringDate) {
        DateTime date = new DateTime(stringDate);
        String result = DateUtils.formatDateTime(context, date, DateUtils.FORMAT_SHOW_DATE);
        return result;
    }

    public static boolean isToday(String stringDate) {
        DateTime date = new DateTime(stringDate);

        return DateUtils.isToday(date);
    }


    /**
     * Show the date together with the weekday
     *
     * @param inputStringDate the date string, may be null
     * @return the formatted date, or "--" when no date is given
     */
    public static String showDateTimeWeekday(Context context, String inputStringDate) {
        if (inputStringDate != null) {
            DateTime date = new DateTime(inputStringDate);
            return DateUtils.formatDateTime(context, date, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE);
        }
        return "--";
    }
}
