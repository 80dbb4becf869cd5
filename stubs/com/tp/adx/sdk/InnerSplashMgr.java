// Stand-in for com.tp.adx.sdk.InnerSplashMgr, an internal part of the TradPlus SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here.
package com.tp.adx.sdk;

import android.view.View;
import android.view.ViewGroup;

public class InnerSplashMgr {
    private InnerSplashMgr() {
    }

    public static void b(InnerSplashMgr manager, ViewGroup container) {
    }

    public void a(View view) {
    }
}
