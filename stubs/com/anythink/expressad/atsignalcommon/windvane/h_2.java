// Stand-in for com.anythink.expressad.atsignalcommon.windvane.h_2, an internal part of the TopOn
// SDK (not served by Maven Central), under its shrunk name: only what the app's own files name,
// doing nothing, as no ad is ever filled here.
package com.anythink.expressad.atsignalcommon.windvane;

public final class h_2 {
    private h_2() {
    }

    public static void a() {
    }
}
