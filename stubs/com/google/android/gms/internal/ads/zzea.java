// Stand-in for com.google.android.gms.internal.ads.zzea, an internal part of the Google Mobile Ads
// SDK and its mediation adapters (not served by Maven Central), under its shrunk name: only what
// the app's own files name, doing nothing, as no ad is ever filled here. The SDK's log call.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzea {
    private zzea() {
    }

    public static void zzf(String tag, String message) {
        Log.w(tag, message);
    }
}
