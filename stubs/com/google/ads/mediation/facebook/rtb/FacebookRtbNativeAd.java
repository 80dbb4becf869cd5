// Stand-in for com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd (the Google Mobile Ads SDK
// and its mediation adapters, not served by Maven Central).
package com.google.ads.mediation.facebook.rtb;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public final class FacebookRtbNativeAd {
    public MediationNativeAdCallback w;

    private FacebookRtbNativeAd() {
    }
}
