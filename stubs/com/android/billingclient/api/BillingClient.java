// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library, not served
// by Maven Central). There is no Play Store here: the client connects, nobody has paid (queries
// find no purchases and no product details), and a purchase flow fails with BILLING_UNAVAILABLE.
// Results come back on the main looper, as the library's do. Hook for tests only: setPurchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    private static final Map<String, List<Purchase>> purchases = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** Test hook: the purchases of the given type ("subs" or "inapp") that queries find from now on. */
    public static void setPurchases(String productType, List<Purchase> list) {
        synchronized (purchases) {
            purchases.put(productType, new ArrayList<>(list));
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> listener.onBillingSetupFinished(BillingResult.ok()));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        handler.post(() -> listener.onProductDetailsResponse(BillingResult.ok(), new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> found;
        synchronized (purchases) {
            List<Purchase> list = purchases.get(params.productType);
            found = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        handler.post(() -> listener.onQueryPurchasesResponse(BillingResult.ok(), found));
    }

    /** Nothing can be paid here: the flow fails at once, and the purchases listener hears it too. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = BillingResult.newBuilder()
                .setResponseCode(BillingResponseCode.BILLING_UNAVAILABLE)
                .setDebugMessage("Google Play Billing is not available.")
                .build();
        handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        handler.post(() -> listener.onAcknowledgePurchaseResponse(BillingResult.ok()));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        handler.post(() -> listener.onConsumeResponse(BillingResult.ok(), params.purchaseToken));
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;

        private BillingResponseCode() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
