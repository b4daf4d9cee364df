/*
 * Keeps only the Key string from a geoposition search body.
 */
package com.core.imosys.data.network.response;

public class GeopositionSearchResponse {
    private String Key;

    public String getKey() {
        return Key;
    }
}
