// Stand-in for com.applovin.impl.sdk.ad.b_2, an internal part of the AppLovin SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here.
package com.applovin.impl.sdk.ad;

public class b_2 {
    private b_2() {
    }
}
