// Stand-in for com.tradplus.ads.core.track.LoadLifecycleCallback (the TradPlus SDK, not served by
// Maven Central).
package com.tradplus.ads.core.track;

public class LoadLifecycleCallback {
}
