// Stand-in for com.iab.omid.library.tradplus.adsession.media.VastProperties (the TradPlus SDK, not
// served by Maven Central).
package com.iab.omid.library.tradplus.adsession.media;

public final class VastProperties {
    private VastProperties() {
    }

    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean isAutoPlay, Position position) {
        return new VastProperties();
    }
}
