/*
 * PreferencesHelper on one private SharedPreferences file, named by the PreferenceInfo string.
 */
package weather.radar.premium.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import weather.radar.premium.di.ApplicationContext;
import weather.radar.premium.di.PreferenceInfo;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {
    private static final String PREF_KEY_LAST_JOB_ID = "PREF_KEY_LAST_JOB_ID";
    private static final String PREF_KEY_OPEN_APP = "PREF_KEY_OPEN_APP";
    private static final String PREF_KEY_BUY_REMOVE_ADS = "PREF_KEY_BUY_REMOVE_ADS";

    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context, @PreferenceInfo String prefFileName) {
        // The file name comes from the @PreferenceInfo binding, which is AppConstants.PREF_NAME.
        // MODE_PRIVATE limits the file to this app's user id.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public void saveLastJobId(int id) {
        mPrefs.edit().putInt(PREF_KEY_LAST_JOB_ID, id).apply();
    }

    @Override
    public int getLastJobId() {
        // Returns 0 until a job id is saved.
        return mPrefs.getInt(PREF_KEY_LAST_JOB_ID, 0);
    }

    @Override
    public void increaseOpenApp() {
        // Reads the current count and stores count + 1, so the first run turns 0 into 1. Because
        // of apply(), getOpenApp sees the new count immediately.
        mPrefs.edit().putInt(PREF_KEY_OPEN_APP, getOpenApp() + 1).apply();
    }

    @Override
    public int getOpenApp() {
        return mPrefs.getInt(PREF_KEY_OPEN_APP, 0);
    }

    @Override
    public boolean isBuyRemoveAds() {
        // False until saveByRemoveAds(true) is called.
        return mPrefs.getBoolean(PREF_KEY_BUY_REMOVE_ADS, false);
    }

    @Override
    public void saveByRemoveAds(boolean buy) {
        // Passing false overwrites an earlier true, so the purchase flag can be cleared through
        // this method as well as set.
        mPrefs.edit().putBoolean(PREF_KEY_BUY_REMOVE_ADS, buy).apply();
    }
}
