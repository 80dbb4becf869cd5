// Stand-in for com.anythink.core.common.u.q_2, an internal part of the TopOn SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here. Resource ids by name, and pixels to dip.
package com.anythink.core.common.u;

import android.content.Context;

public final class q_2 {
    private q_2() {
    }

    public static int a(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int b(Context context, float pixels) {
        return (int) (pixels / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
