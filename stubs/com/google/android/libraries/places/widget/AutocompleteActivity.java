// Stand-in for Google Places SDK: the place search screen. The typed name goes to Android's
// Geocoder; the first address found comes back as the place (id from its coordinates), none as
// RESULT_ERROR with a Status.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    Geocoder geocoder;
    private EditText mQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        geocoder = new Geocoder(this);
        mQuery = new EditText(this);
        mQuery.setSingleLine();
        mQuery.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Searching starts only on the search key or the button, unlike the Places SDK screen,
        // which lists predictions while the user types.
        mQuery.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        Button go = new Button(this);
        go.setText(android.R.string.search_go);
        go.setOnClickListener(v -> search());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(mQuery);
        layout.addView(go);
        setContentView(layout);
    }

    private void search() {
        String name = mQuery.getText().toString().trim();
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                geocoder.getFromLocationName(name, 1, new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> addresses) {
                        runOnUiThread(() -> answer(name, addresses));
                    }

                    @Override
                    public void onError(String message) {
                        runOnUiThread(() -> answer(name, null));
                    }
                });
            } else {
                answer(name, geocoder.getFromLocationName(name, 1));
            }
        } catch (IOException e) {
            answer(name, null);
        }
    }

    private void answer(String name, List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                    new Status(CommonStatusCodes.ERROR, "No place found for \"" + name + "\"")));
        } else {
            Address address = addresses.get(0);
            // The id is the coordinates to four decimals, such as "48.8566,2.3522", not an opaque
            // place ID as the Places SDK returns.
            String id = String.format(Locale.US, "%.4f,%.4f", address.getLatitude(), address.getLongitude());
            setResult(RESULT_OK, new Intent()
                    .putExtra(Autocomplete.EXTRA_ID, id)
                    .putExtra(Autocomplete.EXTRA_NAME, address.getFeatureName() != null ? address.getFeatureName() : name)
                    .putExtra(Autocomplete.EXTRA_LAT_LNG, new LatLng(address.getLatitude(), address.getLongitude())));
        }
        finish();
    }
}
