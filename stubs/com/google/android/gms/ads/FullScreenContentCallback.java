// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (the Google Mobile Ads SDK and
// its mediation adapters, not served by Maven Central).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
