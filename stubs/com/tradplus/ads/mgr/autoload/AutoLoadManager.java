// Stand-in for com.tradplus.ads.mgr.autoload.AutoLoadManager (the TradPlus SDK, not served by Maven
// Central).
package com.tradplus.ads.mgr.autoload;

public final class AutoLoadManager {
    private static final AutoLoadManager instance = new AutoLoadManager();

    private AutoLoadManager() {
    }

    public static AutoLoadManager getInstance() {
        return instance;
    }
}
