// Stand-in for com.applovin.impl.x7_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

import com.applovin.impl.sdk.network.e;
import com.applovin.sdk.AppLovinPostbackListener;

public class x7_2 {
    private x7_2() {
    }

    public static void f(x7_2 task, e request, AppLovinPostbackListener listener) {
    }
}
