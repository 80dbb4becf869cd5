// Stand-in for com.tradplus.ads.base.util.SegmentUtils (the TradPlus SDK, not served by Maven
// Central). The custom segment values kept per placement.
package com.tradplus.ads.base.util;

import java.util.HashMap;
import java.util.Map;

public final class SegmentUtils {
    public static final Map<String, Map<String, Object>> customPlacementMap = new HashMap<>();

    private SegmentUtils() {
    }

    public static void initPlacementCustomMap(String placementId, Map<String, Object> customMap) {
        customPlacementMap.put(placementId, new HashMap<>(customMap));
    }
}
