// Stand-in for com.google.android.gms.ads.mediation.InitializationCompleteCallback (the Google
// Mobile Ads SDK and its mediation adapters, not served by Maven Central).
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
