// Stand-in for com.tp.vast.VastVideoConfig, an internal part of the TradPlus SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here.
package com.tp.vast;

import java.util.ArrayList;
import java.util.List;

public class VastVideoConfig {
    private final List<VastTracker> errorTrackers = new ArrayList<>();
    private String networkMediaUrl;

    public List<VastTracker> getErrorTrackers() {
        return errorTrackers;
    }

    public String getNetworkMediaUrl() {
        return networkMediaUrl;
    }
}
