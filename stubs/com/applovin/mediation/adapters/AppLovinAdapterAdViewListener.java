// Stand-in for com.applovin.mediation.adapters.AppLovinAdapterAdViewListener (the AppLovin SDK, not
// served by Maven Central). Its members with shrunk names are what the app's shared dispatch
// classes name; they do nothing, as no ad is ever filled here.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    private AppLovinAdapterAdViewListener() {
    }

    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
    }
}
