/*
 * Keeps only the latitude and longitude from the body's GeoPosition object; both stay 0.0 if
 * missing, and the getter returns null if GeoPosition is absent.
 */
package com.core.imosys.data.network.response;

public class LocationByIPResponse {
    private GeoPosition GeoPosition;

    public GeoPosition getGeoPosition() {
        return GeoPosition;
    }

    public static class GeoPosition {
        private double Latitude;
        private double Longitude;

        public double getLatitude() {
            return Latitude;
        }

        public double getLongitude() {
            return Longitude;
        }
    }
}
