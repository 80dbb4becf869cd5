// Stand-in for com.iab.omid.library.tradplus.adsession.AdSession (the TradPlus SDK, not served by
// Maven Central).
package com.iab.omid.library.tradplus.adsession;

public abstract class AdSession {
    public abstract void start();
}
