// Stand-in for com.tradplus.ads.core.cache.AdCache (the TradPlus SDK, not served by Maven Central).
package com.tradplus.ads.core.cache;

public class AdCache {
}
