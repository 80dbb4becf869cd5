// Stand-in for com.google.android.gms.ads.internal.zzv, an internal part of the Google Mobile Ads
// SDK and its mediation adapters (not served by Maven Central), under its shrunk name: only what
// the app's own files name, doing nothing, as no ad is ever filled here.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzv {
    private zzv() {
    }

    /** The clock the SDK reads. */
    public static Clock zzD() {
        return DefaultClock.getInstance();
    }
}
