// Stand-in for com.google.ads.mediation.pangle.renderer.PangleAppOpenAd (the Google Mobile Ads SDK
// and its mediation adapters, not served by Maven Central).
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;

public final class PangleAppOpenAd {
    public MediationAppOpenAdCallback y;

    private PangleAppOpenAd() {
    }
}
