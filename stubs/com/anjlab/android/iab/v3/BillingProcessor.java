// Stand-in for anjlab Android In-App Billing v3 (com.anjlab.android.iab.v3): the store answers
// unpaid. Nothing is owned, and every purchase ends in IBillingHandler.onBillingError.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class BillingProcessor {
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private final IBillingHandler mHandler;
    private boolean mInitialized;

    public BillingProcessor(Context context, String licenseKey, String merchantId, IBillingHandler handler) {
        mHandler = handler;
    }

    public static boolean isIabServiceAvailable(Context context) {
        // Always true in this stub; the library checks that a billing service is installed.
        return true;
    }

    public void initialize() {
        mInitialized = true;
        // Reported synchronously from inside initialize() here; the library reports it only after
        // its billing service has connected.
        mHandler.onBillingInitialized();
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public boolean isOneTimePurchaseSupported() {
        return true;
    }

    public boolean loadOwnedPurchasesFromGoogle() {
        return true;
    }

    public List<String> listOwnedProducts() {
        return new ArrayList<>();
    }

    public boolean purchase(Activity activity, String productId) {
        mHandler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                new IllegalStateException("Billing unavailable: " + productId + " not purchased"));
        return false;
    }

    /** No purchase flow is ever started, so no result belongs to it. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
        mInitialized = false;
    }
}
