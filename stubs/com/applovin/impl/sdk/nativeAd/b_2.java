// Stand-in for com.applovin.impl.sdk.nativeAd.b_2, an internal part of the AppLovin SDK (not served
// by Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as
// no ad is ever filled here.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    private b_2() {
    }

    public static void e(b_2 loader, AppLovinNativeAdImpl nativeAd) {
    }
}
