// Stand-in for com.applovin.impl.adview.a_2, an internal part of the AppLovin SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;
import com.applovin.sdk.AppLovinAd;

public class a_2 {
    private a_2() {
    }

    public static void a(a_2 adView, MotionEvent event) {
    }

    public static void m(a_2 adView, String first, String second) {
    }

    public static void n(a_2 adView, AppLovinAd ad) {
    }

    public static void t(a_2 adView, WebView webView) {
    }
}
