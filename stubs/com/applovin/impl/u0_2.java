// Stand-in for com.applovin.impl.u0_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

import android.app.Activity;

public class u0_2 {
    private u0_2() {
    }

    public static void b(u0_2 manager, q0_2 consentFlow, Activity activity) {
    }
}
