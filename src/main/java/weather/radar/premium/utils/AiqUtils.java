/*
 * Maps an integer air-quality index onto one of six bands, with inclusive upper bounds at 50, 100,
 * 150, 200 and 300 and everything above 300 in the last band. getStatus and getDes resolve the
 * band's label and description through the Context. getColor returns only a color resource id,
 * which the caller must still resolve.
 */
package weather.radar.premium.utils;

import android.content.Context;

import weather.radar.premium.R;

public class AiqUtils {
    public static String getStatus(Context context, int aqi) {
        // Bands are tested in ascending order, so each test needs only the upper bound; for
        // example 120 fails the <=50 and <=100 tests and returns the 101-150 string, and negative
        // values fall into this first band.
        if (aqi <= 50) {
            return context.getString(R.string.aiq_0_50);
        }
        if (aqi <= 100) {
            return context.getString(R.string.aiq_51_100);
        }
        if (aqi <= 150) {
            return context.getString(R.string.aiq_101_150);
        }
        if (aqi <= 200) {
            return context.getString(R.string.aiq_151_200);
        }
        if (aqi <= 300) {
            return context.getString(R.string.aiq_201_300);
        }
        // Any value above 300 ends up here, with no upper limit checked.
        return context.getString(R.string.aiq_301_500);
    }

    public static String getDes(Context context, int aqi) {
        if (aqi <= 50) {
            return context.getString(R.string.aiq_0_50_des);
        }
        if (aqi <= 100) {
            return context.getString(R.string.aiq_51_100_des);
        }
        if (aqi <= 150) {
            return context.getString(R.string.aiq_101_150_des);
        }
        if (aqi <= 200) {
            return context.getString(R.string.aiq_151_200_des);
        }
        if (aqi <= 300) {
            return context.getString(R.string.aiq_201_300_des);
        }
        return context.getString(R.string.aiq_301_500_des);
    }

    /**
     * Returns a resource id, not a packed color int; for example 180 yields R.color.aqi_4.
     */
    public static int getColor(int aqi) {
        if (aqi <= 50) {
            return R.color.aqi_1;
        }
        if (aqi <= 100) {
            return R.color.aqi_2;
        }
        if (aqi <= 150) {
            return R.color.aqi_3;
        }
        if (aqi <= 200) {
            return R.color.aqi_4;
        }
        if (aqi <= 300) {
            return R.color.aqi_5;
        }
        return R.color.aqi_6;
    }
}
