// Stand-in for com.iab.omid.library.tradplus.adsession.media.MediaEvents (the TradPlus SDK, not
// served by Maven Central).
package com.iab.omid.library.tradplus.adsession.media;

import com.iab.omid.library.tradplus.adsession.AdSession;

public final class MediaEvents {
    private MediaEvents() {
    }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        return new MediaEvents();
    }
}
