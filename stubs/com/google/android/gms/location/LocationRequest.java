// Stand-in for Google Play services' LocationRequest: priority and update intervals of a location request.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    private int mPriority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long mInterval = 3600000;
    private long mFastestInterval = 600000;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    int getPriority() {
        return mPriority;
    }

    public LocationRequest setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        mInterval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        mFastestInterval = millis;
        return this;
    }

    /**
     * Updates come at the interval, never faster than the fastest interval.
     */
    long getMinUpdateTime() {
        return Math.min(mInterval, mFastestInterval);
    }
}
