// Stand-in for com.google.android.gms.ads.mediation.rtb.SignalCallbacks (the Google Mobile Ads SDK
// and its mediation adapters, not served by Maven Central).
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signals);
}
