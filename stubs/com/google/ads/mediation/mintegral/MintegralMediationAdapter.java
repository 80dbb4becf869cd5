// Stand-in for com.google.ads.mediation.mintegral.MintegralMediationAdapter (the Google Mobile Ads
// SDK and its mediation adapters, not served by Maven Central).
package com.google.ads.mediation.mintegral;

import com.mbridge.msdk.system.MBridgeSDKImpl;

public final class MintegralMediationAdapter {
    public static MBridgeSDKImpl u;

    private MintegralMediationAdapter() {
    }
}
