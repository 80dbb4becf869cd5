// Stand-in for com.applovin.impl.mediation.ads.MaxAdViewImpl, an internal part of the AppLovin SDK
// (not served by Maven Central): only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.mediation.d_2;

public class MaxAdViewImpl {
    private MaxAdViewImpl() {
    }

    public static void m(MaxAdViewImpl adView, a_2.a_3 listener, d_2.b_2 ad) {
    }
}
