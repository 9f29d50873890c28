/* Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo (firebase-config, not
 * served): the settings the config was given. */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    FirebaseRemoteConfigSettings mConfigSettings = new FirebaseRemoteConfigSettings.Builder().build();

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return mConfigSettings;
    }
}
