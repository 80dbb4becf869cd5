// Stand-in for com.google.android.gms.ads.OnPaidEventListener (the Google Mobile Ads SDK and its
// mediation adapters, not served by Maven Central).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
