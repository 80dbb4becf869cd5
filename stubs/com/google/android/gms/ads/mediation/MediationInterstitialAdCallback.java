// Stand-in for com.google.android.gms.ads.mediation.MediationInterstitialAdCallback (the Google
// Mobile Ads SDK and its mediation adapters, not served by Maven Central).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdCallback extends MediationAdCallback {
}
