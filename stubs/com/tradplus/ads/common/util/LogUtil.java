// Stand-in for com.tradplus.ads.common.util.LogUtil (the TradPlus SDK, not served by Maven
// Central).
package com.tradplus.ads.common.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void ownShow(String message) {
        Log.d("TradPlus", message);
    }
}
