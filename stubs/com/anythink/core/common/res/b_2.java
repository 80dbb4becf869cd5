// Stand-in for com.anythink.core.common.res.b_2, an internal part of the TopOn SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here.
package com.anythink.core.common.res;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static b_2 a(Context context) {
        return new b_2();
    }
}
