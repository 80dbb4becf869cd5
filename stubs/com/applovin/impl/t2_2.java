// Stand-in for com.applovin.impl.t2_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

public class t2_2 {
    private t2_2() {
    }
}
