/*
 * Converts Celsius to Fahrenheit; the int cast truncates toward zero, so 37.5 gives 99.
 */
package weather.radar.premium.utils;

public class UnitsUtil {

    // ---------- WEATHER --------------------
    public static int convertCelciusToFahrenheit(float C) {
        return (int) (C * 9 / 5 + 32);
    }
}
