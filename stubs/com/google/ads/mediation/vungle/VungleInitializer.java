// Stand-in for com.google.ads.mediation.vungle.VungleInitializer (the Google Mobile Ads SDK and its
// mediation adapters, not served by Maven Central).
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;

public final class VungleInitializer {
    private VungleInitializer() {
    }

    public interface VungleInitializationListener {
        void onInitializeSuccess();

        void onInitializeError(AdError error);
    }
}
