// Stand-in for com.google.android.gms.ads.mediation.MediationRewardedAdCallback (the Google Mobile
// Ads SDK and its mediation adapters, not served by Maven Central).
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onUserEarnedReward();
}
