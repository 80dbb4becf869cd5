// Stand-in for com.applovin.impl.y1_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

public class y1_2 {
    private y1_2() {
    }
}
