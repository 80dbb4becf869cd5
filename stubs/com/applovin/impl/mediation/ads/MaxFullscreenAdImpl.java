// Stand-in for com.applovin.impl.mediation.ads.MaxFullscreenAdImpl, an internal part of the
// AppLovin SDK (not served by Maven Central): only what the app's own files name, doing nothing, as
// no ad is ever filled here.
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    private MaxFullscreenAdImpl() {
    }

    public static void i(MaxFullscreenAdImpl ad) {
    }

    public static final class b_2 {
        private b_2() {
        }

        public static void a(b_2 listener, String adUnitId, MaxError error) {
        }

        public static void d(b_2 listener) {
        }
    }
}
