// Stand-in for com.applovin.impl.a1_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

import androidx.browser.customtabs.CustomTabsSession;
import java.util.List;

public class a1_2 {
    private a1_2() {
    }

    public static void a(a1_2 manager, List<?> urls, CustomTabsSession session) {
    }

    public static void c(a1_2 manager, com.applovin.impl.sdk.ad.b_2 ad, CustomTabsSession session) {
    }
}
