// Stand-in for com.breuhteam.apprate (an app-rating prompt): counts launches and, once the given
// number of launches and days is reached, asks for a rating in a plain AlertDialog.
package com.breuhteam.apprate;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class AppRate {
    private static final String DONT_SHOW = "dont_show_again";
    private static final String LAUNCHES = "launch_count";
    private static final String FIRST_LAUNCH = "first_launch";

    private AppRate() {
    }

    public static void app_launched(Context context, String packageName, int daysUntilPrompt, int launchesUntilPrompt) {
        SharedPreferences prefs = context.getSharedPreferences("apprate", Context.MODE_PRIVATE);
        if (prefs.getBoolean(DONT_SHOW, false)) return;
        long now = System.currentTimeMillis();
        int launches = prefs.getInt(LAUNCHES, 0) + 1;
        long firstLaunch = prefs.getLong(FIRST_LAUNCH, now);
        prefs.edit().putInt(LAUNCHES, launches).putLong(FIRST_LAUNCH, firstLaunch).apply();
        if (launches >= launchesUntilPrompt && now >= firstLaunch + daysUntilPrompt * 86400000L) {
            new AlertDialog.Builder(context)
                    .setTitle("Rate this app")
                    .setMessage("If you enjoy this app, please take a moment to rate it.")
                    .setPositiveButton("Rate now", (dialog, which) -> {
                        prefs.edit().putBoolean(DONT_SHOW, true).apply();
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                        }
                    })
                    .setNeutralButton("Later", (dialog, which) -> prefs.edit().putInt(LAUNCHES, 0).apply())
                    .setNegativeButton("No, thanks", (dialog, which) -> prefs.edit().putBoolean(DONT_SHOW, true).apply())
                    .show();
        }
    }
}
