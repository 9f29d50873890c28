/*
 * Maps weather ids to drawable resource ids by building a resource name from each id, and builds
 * the embed link for the radar view.
 */
package weather.radar.premium.utils;

import android.content.Context;

public class WeatherUtils {

    //region UTILS
    public static int getIconWeather(Context context, int id, boolean isAni) {
        try {
            String name = "ic_weather_" + id;
            // The animated variant replaces the name, so id 3 gives ica_weather_3 instead of
            // ic_weather_3.
            if (isAni) name = "ica_weather_" + id;
            return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }

    public static int getBgWeather(Context context, int id) {
        try {
            String name = "bg" + id;
            return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }
    //endregion

    //region RADAR
    public static String getWindyUrl (double latitude, double longitude) {
        // %s formats each double with Double.toString, so decimals use a dot whatever the locale.
        String link = String.format("https://embed.windy.com/?%s,%s,5,wind",
                latitude, longitude);
        LogUtils.LOG_VIEW("Section Radar -> link = " + link);
        return link;
    }
    //endregion
}
