// Stand-in for com.google.ads.mediation.pangle.PangleConstants (the Google Mobile Ads SDK and its
// mediation adapters, not served by Maven Central).
package com.google.ads.mediation.pangle;

import com.google.android.gms.ads.AdError;

public final class PangleConstants {
    private PangleConstants() {
    }

    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, "com.pangle.ads");
    }
}
