// Stand-in for com.tp.vast.VastManager, an internal part of the TradPlus SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.tp.vast;

public final class VastManager {
    private VastManager() {
    }

    public static String getVastNetworkMediaUrl(VastVideoConfig config) {
        return config == null ? null : config.getNetworkMediaUrl();
    }
}
