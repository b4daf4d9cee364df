// Stand-in for Google Places SDK: opens the search screen (AutocompleteActivity) and reads its answer.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    static final String EXTRA_ID = "places/id";
    static final String EXTRA_NAME = "places/name";
    static final String EXTRA_LAT_LNG = "places/lat_lng";
    static final String EXTRA_STATUS = "places/status";

    public static class IntentBuilder {
        /**
         * Mode and fields are ignored here; the Places SDK uses them for the display mode and the
         * returned place fields.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return new Place(intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_NAME),
                (LatLng) intent.getParcelableExtra(EXTRA_LAT_LNG));
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }
}
