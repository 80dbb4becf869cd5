// Stand-in for com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl, an internal part of the
// AppLovin SDK (not served by Maven Central): only what the app's own files name, doing nothing, as
// no ad is ever filled here.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    private AppLovinNativeAdImpl() {
    }
}
