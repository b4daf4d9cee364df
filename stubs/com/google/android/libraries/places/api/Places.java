// Stand-in for Google Places SDK (com.google.android.libraries.places:places): Places.initialize.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String sApiKey;

    public static void initialize(Context context, String apiKey) {
        sApiKey = apiKey;
    }
}
