/* Stand-in for com.breuhteam.apprate.AppRate (an app-rating prompt library, not served). It counts
 * launches and, once both the given days since the first launch and the given number of launches
 * are reached, asks once to rate the app on its store page. */
package com.breuhteam.apprate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppRate {
    private static final String PREFS = "apprate";
    private static final String KEY_LAUNCHES = "launches";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_DONE = "done";

    public static void app_launched(Context context, String packageName, int daysUntilPrompt, int launchesUntilPrompt) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_DONE, false)) return;
        long now = System.currentTimeMillis();
        long firstLaunch = prefs.getLong(KEY_FIRST_LAUNCH, now);
        int launches = prefs.getInt(KEY_LAUNCHES, 0) + 1;
        prefs.edit().putLong(KEY_FIRST_LAUNCH, firstLaunch).putInt(KEY_LAUNCHES, launches).apply();
        if (launches < launchesUntilPrompt || now < firstLaunch + daysUntilPrompt * 24L * 60 * 60 * 1000) return;
        // Asked once: whatever the answer, the prompt does not come back.
        prefs.edit().putBoolean(KEY_DONE, true).apply();
        new AlertDialog.Builder(context)
                .setMessage("Enjoying the app? Please take a moment to rate it.")
                .setPositiveButton("Rate", (dialog, which) -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))))
                .setNegativeButton("No, thanks", null)
                .show();
    }
}
