// Stand-in for com.tradplus.ads.common.util.CustomLogUtils (the TradPlus SDK, not served by Maven
// Central).
package com.tradplus.ads.common.util;

import android.util.Log;

public final class CustomLogUtils {
    private static final CustomLogUtils instance = new CustomLogUtils();

    private CustomLogUtils() {
    }

    public static CustomLogUtils getInstance() {
        return instance;
    }

    public void log(TradPlusLog tag, String message) {
        Log.d("TradPlus", tag + ": " + message);
    }

    public enum TradPlusLog {
        LOAD_ADAPTER
    }
}
