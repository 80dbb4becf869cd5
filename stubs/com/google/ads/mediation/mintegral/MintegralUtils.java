// Stand-in for com.google.ads.mediation.mintegral.MintegralUtils (the Google Mobile Ads SDK and its
// mediation adapters, not served by Maven Central).
package com.google.ads.mediation.mintegral;

import android.content.Context;
import com.mbridge.msdk.system.MBridgeSDKImpl;

public final class MintegralUtils {
    private MintegralUtils() {
    }

    public static void configureMintegralPrivacy(Context context, MBridgeSDKImpl sdk) {
    }
}
