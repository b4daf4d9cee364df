/*
 * Reads and writes the reminder values in one private preferences file, one key per value. Every
 * instance opens the same file, so the receivers and the settings screen see the same values
 * whichever instance they create.
 */
package com.core.imosys.alarm;

import android.content.Context;
import android.content.SharedPreferences;

import com.core.imosys.utils.DefaultConfig;

/**
 * The daily reminder's switch and time, and the ongoing switch, as the notification screen shows
 * them. The hour is 0-23.
 */
public class LocalData {

    private static final String PREF_NAME = "reminder_prefs";
    private static final String REMINDER_STATUS = "reminderStatus";
    private static final String ONGOING_STATUS = "onGoingStatus";
    private static final String HOUR = "hour";
    private static final String MIN = "min";

    private final SharedPreferences mPrefs;

    public LocalData(Context context) {
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getReminderStatus() {
        // Defaults to false, so the reminder counts as off until a value has been saved.
        return mPrefs.getBoolean(REMINDER_STATUS, false);
    }

    public void setReminderStatus(boolean status) {
        mPrefs.edit().putBoolean(REMINDER_STATUS, status).apply();
    }

    public boolean getOnGoingStatus() {
        return mPrefs.getBoolean(ONGOING_STATUS, false);
    }

    public void setOnGoingStatus(boolean status) {
        mPrefs.edit().putBoolean(ONGOING_STATUS, status).apply();
    }

    public int get_hour() {
        // With no saved hour, DefaultConfig.TIME_REPEAT is used, cast to int; the minute likewise
        // defaults to 0.
        return mPrefs.getInt(HOUR, (int) DefaultConfig.TIME_REPEAT);
    }

    public void set_hour(int hour) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // get_hour right after returns the new hour.
        mPrefs.edit().putInt(HOUR, hour).apply();
    }

    public int get_min() {
        return mPrefs.getInt(MIN, 0);
    }

    public void set_min(int min) {
        mPrefs.edit().putInt(MIN, min).apply();
    }
}
