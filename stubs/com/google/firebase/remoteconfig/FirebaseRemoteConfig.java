/* Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served).
 * There is no config server: a fetch completes at once with nothing new, so nothing is activated.
 * The app reads no config value, so the defaults it names are not loaded. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final FirebaseRemoteConfigInfo mInfo = new FirebaseRemoteConfigInfo();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        mInfo.mConfigSettings = settings;
    }

    public void setDefaults(int resourceId) {
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return mInfo;
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forResult(null);
    }

    /** Returns whether fetched values were made active: never, as nothing is fetched. */
    public boolean activateFetched() {
        return false;
    }
}
