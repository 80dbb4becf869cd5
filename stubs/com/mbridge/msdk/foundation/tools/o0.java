// Stand-in for com.mbridge.msdk.foundation.tools.o0, an internal part of the Mintegral SDK (not
// served by Maven Central), under its shrunk name: only what the app's own files name, doing
// nothing, as no ad is ever filled here. Its two members are the SDK's log calls.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class o0 {
    private o0() {
    }

    public static void a(String tag, String message) {
        Log.w(tag, message);
    }

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }
}
