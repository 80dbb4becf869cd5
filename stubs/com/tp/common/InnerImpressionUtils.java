// Stand-in for com.tp.common.InnerImpressionUtils, an internal part of the TradPlus SDK (not served
// by Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as
// no ad is ever filled here.
package com.tp.common;

public final class InnerImpressionUtils {
    private InnerImpressionUtils() {
    }

    /** True when the ad keeps the default impression rule (no custom options). */
    public static boolean isDefaultImpressionSetting(Object adOptions) {
        return adOptions == null;
    }
}
