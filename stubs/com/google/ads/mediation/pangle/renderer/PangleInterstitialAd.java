// Stand-in for com.google.ads.mediation.pangle.renderer.PangleInterstitialAd (the Google Mobile Ads
// SDK and its mediation adapters, not served by Maven Central).
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class PangleInterstitialAd {
    public MediationInterstitialAdCallback y;

    private PangleInterstitialAd() {
    }
}
