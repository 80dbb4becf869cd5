// Stand-in for com.iab.omid.library.tradplus.adsession.AdEvents (the TradPlus SDK, not served by
// Maven Central).
package com.iab.omid.library.tradplus.adsession;

import com.iab.omid.library.tradplus.adsession.media.VastProperties;

public final class AdEvents {
    private AdEvents() {
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        return new AdEvents();
    }

    public void loaded() {
    }

    public void loaded(VastProperties vastProperties) {
    }
}
