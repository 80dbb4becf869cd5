// Stand-in for com.applovin.impl.d2_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

public class d2_2 {
    private d2_2() {
    }
}
