/*
 * Keeps three small app values in one private SharedPreferences file whose name is injected: the
 * last job id, a count of app opens, and whether ad removal was bought. Each write uses apply(),
 * so it is saved in the background, and each read returns a fixed default when its key is absent.
 */
package com.core.imosys.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.core.imosys.di.ApplicationContext;
import com.core.imosys.di.PreferenceInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {
    private final SharedPreferences mPrefs;
    private String PREF_LAST_JOB_ID = "PREF_LAST_JOB_ID";
    private String PREF_COUNT_OPEN_APP = "PREF_COUNT_OPEN_APP";
    private String PREF_BUY_REMOVE_ADS = "PREF_BUY_REMOVE_ADS";

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context,
                                @PreferenceInfo String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public void saveLastJobId(int jobId) {
        mPrefs.edit().putInt(PREF_LAST_JOB_ID, jobId).apply();
    }

    @Override
    public int getLastJobId() {
        // Returns -1 until saveLastJobId has been called.
        return mPrefs.getInt(PREF_LAST_JOB_ID, -1);
    }

    @Override
    public void increaseOpenApp() {
        int open_app = mPrefs.getInt(PREF_COUNT_OPEN_APP, 0);
        // Reads the stored count and writes it back plus one, so the first call turns the default
        // 0 into 1.
        mPrefs.edit().putInt(PREF_COUNT_OPEN_APP, ++open_app).apply();
    }

    @Override
    public int getOpenApp() {
        return mPrefs.getInt(PREF_COUNT_OPEN_APP, 0);
    }

    @Override
    public boolean isBuyRemoveAds() {
        // Returns false when no purchase flag was ever saved.
        return mPrefs.getBoolean(PREF_BUY_REMOVE_ADS,false);
    }

    @Override
    public void saveByRemoveAds(boolean isBuy) {
        mPrefs.edit().putBoolean(PREF_BUY_REMOVE_ADS,isBuy).apply();
    }
}
