// Stand-in for com.anythink.expressad.foundation.h.v_2, an internal part of the TopOn SDK (not
// served by Maven Central), under its shrunk name: only what the app's own files name, doing
// nothing, as no ad is ever filled here. Converts dip to pixels.
package com.anythink.expressad.foundation.h;

import android.content.Context;

public final class v_2 {
    private v_2() {
    }

    public static int b(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
