// Stand-in for com.applovin.impl.d5_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

public class d5_2 {
    private d5_2() {
    }

    public static void e(d5_2 task, r4 request, q4_2.a_2 callback) {
    }
}
