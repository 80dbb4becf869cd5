// Stand-in for com.android.billingclient.api.j0, an internal class of the Google Play Billing
// Library (not served by Maven Central) under its shrunk name, as the app's copy of the library's
// purchases bundle check reads it: the results for a failed (i) and a passed (j) check.
package com.android.billingclient.api;

public final class j0 {
    public static final BillingResult i = BillingResult.newBuilder().setResponseCode(6)
            .setDebugMessage("An internal error occurred.").build();
    public static final BillingResult j = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

    private j0() {
    }
}
