// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAd (the AppLovin SDK, not served by Maven
// Central).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    protected MaxNativeAd() {
    }
}
