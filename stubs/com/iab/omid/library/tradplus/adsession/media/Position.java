// Stand-in for com.iab.omid.library.tradplus.adsession.media.Position (the TradPlus SDK, not served
// by Maven Central).
package com.iab.omid.library.tradplus.adsession.media;

public enum Position {
    STANDALONE
}
