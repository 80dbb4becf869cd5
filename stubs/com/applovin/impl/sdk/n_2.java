// Stand-in for com.applovin.impl.sdk.n_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl.sdk;

import android.util.Log;

public class n_2 {
    /** The SDK's logger: writes a debug line. */
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
