/*
 * Loads a banner ad into the AdView it is given and shows or hides that view as the load succeeds
 * or fails. The most recent banner is kept in a static field, replacing any earlier one.
 * loadFullScreenAdvertising and closeAd do nothing.
 */
package com.core.imosys.utils;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdUtils {

    private static InterstitialAd sInterstitialAd;
    private static AdView sBannerAdView;
    private static boolean isFirstTime = true;

    public static void loadFullScreenAdvertising(Context context) {
    }

    public static void loadBannerAd(AdView banner) {
        try {
            sBannerAdView = banner;
            // A null banner is still stored in the static field, but no request is built and no
            // listener is set.
            if (sBannerAdView != null) {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                sBannerAdView.loadAd(adRequest);
                // Each listener changes the visibility of its own banner.
                sBannerAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        if (banner != null) {
                            banner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        if (banner != null) {
                            // GONE also removes the view from layout, so a banner that failed to
                            // load takes up no space.
                            banner.setVisibility(View.GONE);
                        }
                    }
                });
            }

        } catch (Exception e) {
            // Any exception while building the request or loading is printed and swallowed, so the
            // caller never sees a failure.
            e.printStackTrace();
        }
    }

    public static void closeAd() {
    }
}
