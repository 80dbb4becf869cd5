// Stand-in for com.applovin.impl.l4_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

public class l4_2 {
    private l4_2() {
    }

    public static l4_2 a(String key, long durationMillis) {
        return new l4_2();
    }
}
