// Stand-in for com.anythink.expressad.foundation.g.d.b_2, an internal part of the TopOn SDK (not
// served by Maven Central), under its shrunk name: only what the app's own files name, doing
// nothing, as no ad is ever filled here.
package com.anythink.expressad.foundation.g.d;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static b_2 a(Context context) {
        return new b_2();
    }
}
