package com.core.imosys.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

public class GpsUtils {

    private final Context mContext;
    private final LocationManager mLocationManager;

    public GpsUtils(Context context) {
        mContext = context;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean isTurnOnGPS() {
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * With GPS on, the listener hears it at once. Otherwise the location settings open for the result
     * AppConstants.GPS_REQUEST, which MainActivity hands on to page 0. The context must be an Activity then.
     */
    public void turnGPSOn(OnGpsListener listener) {
        if (isTurnOnGPS()) {
            listener.gpsStatus(true);
        } else {
            ((Activity) mContext).startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), AppConstants.GPS_REQUEST);
        }
    }

    public interface OnGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }
}
