// Stand-in for com.iab.omid.library.tradplus.adsession.CreativeType (the TradPlus SDK, not served
// by Maven Central).
package com.iab.omid.library.tradplus.adsession;

public enum CreativeType {
    VIDEO,
    NATIVE_DISPLAY
}
