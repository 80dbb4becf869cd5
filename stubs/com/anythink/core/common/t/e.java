// Stand-in for com.anythink.core.common.t.e, an internal part of the TopOn SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here. The SDK's log call, written only in debug mode.
package com.anythink.core.common.t;

import android.util.Log;

public final class e {
    private e() {
    }

    public static void a(String tag, String message, boolean debug) {
        if (debug) {
            Log.d(tag, message);
        }
    }
}
