// Stand-in for com.google.ads.mediation.pangle.renderer.PangleNativeAd (the Google Mobile Ads SDK
// and its mediation adapters, not served by Maven Central).
package com.google.ads.mediation.pangle.renderer;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public final class PangleNativeAd {
    public MediationNativeAdCallback y;
    public PAGNativeAd z;

    private PangleNativeAd() {
    }
}
