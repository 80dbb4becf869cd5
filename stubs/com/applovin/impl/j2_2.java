// Stand-in for com.applovin.impl.j2_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

public class j2_2 {
    private j2_2() {
    }
}
