// Stand-in for com.tradplus.ads.mgr.interstitial.InterstitialMgr (the TradPlus SDK, not served by
// Maven Central).
package com.tradplus.ads.mgr.interstitial;

public final class InterstitialMgr {
    private InterstitialMgr() {
    }

    public static void i(InterstitialMgr manager) {
    }
}
