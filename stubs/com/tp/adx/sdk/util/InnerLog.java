// Stand-in for com.tp.adx.sdk.util.InnerLog, an internal part of the TradPlus SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here.
package com.tp.adx.sdk.util;

import android.util.Log;

public final class InnerLog {
    private InnerLog() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }
}
