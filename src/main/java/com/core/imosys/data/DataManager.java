/*
 * Combines the preference, network and database contracts into one interface, and adds a
 * coordinate-to-place-name lookup that emits a single string.
 */
package com.core.imosys.data;

import android.location.Geocoder;

import com.core.imosys.data.network.ApiHelper;
import com.core.imosys.data.prefs.PreferencesHelper;
import com.core.imosys.data.realm.RealmHelper;

import io.reactivex.Observable;

public interface DataManager extends PreferencesHelper, ApiHelper, RealmHelper {

    Observable<String> getPlaceName(Geocoder geocoder, double lat, double lng);
}
