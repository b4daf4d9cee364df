/*
 * Static helpers: one reads a whole asset file as UTF-8 text, the other loads a full-screen ad and
 * shows it as soon as it has loaded.
 */
package com.core.imosys.utils;

import android.app.Activity;
import android.content.Context;

import com.core.ssvapp.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CommonUtils {

    private CommonUtils() {
    }

    public static String loadJSONFromAsset(Context context, String fileName) throws IOException {
        // try-with-resources closes the asset stream on return or on an IOException from read.
        try (InputStream is = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 4 KB chunks until read returns -1, so files of any size are copied whole.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoded once at the end, so a multi-byte character split across two chunks still
            // decodes correctly.
            return out.toString("UTF-8");
        }
    }

    public static void showFullAds(Activity activity) {
        // Each call builds a new interstitial; nothing is cached between calls.
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdUnitId(activity.getString(R.string.admodFullAds));
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shown from the load callback, so it appears whenever loading ends, even if the
                // user has moved on. A failed load shows nothing.
                ad.show();
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }
}
