// Stand-in for com.mbridge.msdk.foundation.tools.t0_2, an internal part of the Mintegral SDK (not
// served by Maven Central), under its shrunk name: only what the app's own files name, doing
// nothing, as no ad is ever filled here. Converts dip to pixels.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public final class t0_2 {
    private t0_2() {
    }

    public static int a(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
