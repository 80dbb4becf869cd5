// Stand-in for com.google.ads.mediation.pangle.renderer.PangleRewardedAd (the Google Mobile Ads SDK
// and its mediation adapters, not served by Maven Central).
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public final class PangleRewardedAd {
    public MediationRewardedAdCallback y;

    private PangleRewardedAd() {
    }
}
