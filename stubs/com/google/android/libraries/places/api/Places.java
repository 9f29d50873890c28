/*
 * Stand-in for the Places SDK entry point (com.google.android.libraries.places, not served): the
 * sign-in part, which only records that the SDK was set up with a key; the autocomplete screen
 * refuses to run before that.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String sApiKey;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        sApiKey = apiKey;
    }

    public static boolean isInitialized() {
        return sApiKey != null;
    }
}
