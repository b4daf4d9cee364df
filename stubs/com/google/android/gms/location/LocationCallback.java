// Stand-in for Google Play services' LocationCallback: told of each batch of locations.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
