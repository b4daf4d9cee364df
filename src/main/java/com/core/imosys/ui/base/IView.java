/*
 * Callbacks a presenter uses on its screen: loading state, error messages and a loaded native ad.
 */
package com.core.imosys.ui.base;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public interface IView {

    void showLoading();

    void hideLoading();

    void onError(String message);

    void showNativeAds(UnifiedNativeAd nativeAd);
}
