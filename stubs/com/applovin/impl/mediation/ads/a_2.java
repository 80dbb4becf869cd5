// Stand-in for com.applovin.impl.mediation.ads.a_2, an internal part of the AppLovin SDK (not
// served by Maven Central), under its shrunk name: only what the app's own files name, doing
// nothing, as no ad is ever filled here.
package com.applovin.impl.mediation.ads;

public class a_2 {
    private a_2() {
    }

    public static final class a_3 {
        private a_3() {
        }
    }
}
