// Stand-in for com.anythink.core.d.c, an internal part of the TopOn SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here. The cache of placement settings; none are fetched here.
package com.anythink.core.d;

import android.content.Context;

public final class c {
    private c() {
    }

    public static c a(Context context) {
        return new c();
    }

    public a_2 b(String appId) {
        return null;
    }
}
