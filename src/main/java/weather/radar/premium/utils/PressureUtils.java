/*
 * Converts pressure from millibars to other units by going through pascals (1 mbar = 100 Pa) and
 * dividing by the pascals in one unit.
 */
package weather.radar.premium.utils;

public class PressureUtils {

    public static float mBar2InHG(float mBar) {
        float pascals = mBar * 100f;
        // For example, 1013.25 mbar gives 101325 Pa, which is about 29.92 inHg.
        return pascals / 3386.9f;
    }

    public static float mBar2PSI(float mBar) {
        float pascals = mBar * 100f;
        return pascals / 6894.8f;
    }

    public static float mBar2Bar(float mBar) {
        return mBar / 1000f;
    }

    public static float mBar2MMHG(float mBar) {
        float pascals = mBar * 100f;
        return pascals / 133.3f;
    }
}
