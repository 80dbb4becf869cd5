// Stand-in for com.google.ads.mediation.mintegral.MintegralConstants (the Google Mobile Ads SDK and
// its mediation adapters, not served by Maven Central).
package com.google.ads.mediation.mintegral;

import com.google.android.gms.ads.AdError;

public final class MintegralConstants {
    private MintegralConstants() {
    }

    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, "com.mbridge.msdk");
    }
}
