/*
 * Logging entry points whose bodies are all empty, so every call does nothing.
 */
package weather.radar.premium.utils;

public class LogUtils {
    private static String LOG_TAG = "ERROR";

    public static void LOG_DB(String message) {
    }

    public static void LOG_API(String message) {
    }

    public static void LOG_VIEW(String message) {
    }

    public static void LOG_E(String message) {
    }
}
