// Stand-in for com.applovin.impl.n_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

import com.applovin.impl.sdk.j;

public class n_2 {
    private n_2() {
    }

    public static void a(n_2 task, j sdk, l item, d2_2 first, j2_2 second) {
    }
}
