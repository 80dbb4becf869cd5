// Stand-in for com.applovin.impl.mediation.d_2, an internal part of the AppLovin SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here.
package com.applovin.impl.mediation;

public class d_2 {
    private d_2() {
    }

    public static final class b_2 {
        private b_2() {
        }
    }
}
