// Stand-in for com.applovin.impl.k2_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

public class k2_2 {
    private k2_2() {
    }

    public interface a_2 {
        void a(d2_2 first, j2_2 second);
    }
}
