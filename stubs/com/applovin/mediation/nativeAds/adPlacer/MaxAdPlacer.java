// Stand-in for com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer (the AppLovin SDK, not served
// by Maven Central). Its members with shrunk names are what the app's shared dispatch classes name;
// they do nothing, as no ad is ever filled here.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Collection;

public class MaxAdPlacer {
    private MaxAdPlacer() {
    }

    public static void b(MaxAdPlacer placer, int position, Collection<?> positions) {
    }

    public static void c(MaxAdPlacer placer) {
    }
}
