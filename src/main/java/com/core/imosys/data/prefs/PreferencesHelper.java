/*
 * Declares the stored app settings: last job id, app-open count, and ad-removal purchase flag.
 */
package com.core.imosys.data.prefs;

public interface PreferencesHelper {

    void saveLastJobId(int jobId);

    int getLastJobId();

    void increaseOpenApp();

    int getOpenApp();

    boolean isBuyRemoveAds();

    void saveByRemoveAds(boolean isBuy);

}
