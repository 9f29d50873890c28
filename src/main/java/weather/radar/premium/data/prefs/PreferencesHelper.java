/*
 * Contract for the values kept in shared preferences: the last job id, the app open count and
 * the remove-ads purchase flag.
 */
package weather.radar.premium.data.prefs;

public interface PreferencesHelper {
    void saveLastJobId(int id);

    int getLastJobId();

    void increaseOpenApp();

    /**
     * How many times the app has been opened; 0 on the first run.
     */
    int getOpenApp();

    boolean isBuyRemoveAds();

    void saveByRemoveAds(boolean buy);
}
