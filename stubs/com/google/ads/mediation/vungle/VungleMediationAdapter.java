// Stand-in for com.google.ads.mediation.vungle.VungleMediationAdapter (the Google Mobile Ads SDK
// and its mediation adapters, not served by Maven Central).
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.ads.VungleError;

public final class VungleMediationAdapter {
    private VungleMediationAdapter() {
    }

    public static AdError getAdError(VungleError error) {
        return new AdError(error.getCode(), error.getErrorMessage(), "com.vungle.ads");
    }
}
