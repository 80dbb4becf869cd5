// Stand-in for com.applovin.impl.sdk.network.d_2, an internal part of the AppLovin SDK (not served
// by Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as
// no ad is ever filled here.
package com.applovin.impl.sdk.network;

public class d_2 {
    private d_2() {
    }
}
