// Stand-in for com.applovin.impl.sdk.network.b_2, an internal part of the AppLovin SDK (not served
// by Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as
// no ad is ever filled here.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    private b_2() {
    }

    public static void d(b_2 service) {
    }

    public static void e(b_2 service, d_2 request, AppLovinPostbackListener listener) {
    }
}
