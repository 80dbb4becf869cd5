// Stand-in for com.applovin.impl.h2_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import com.applovin.sdk.AppLovinAd;

public class h2_2 {
    private h2_2() {
    }

    public static void b(h2_2 presenter, Lifecycle lifecycle, AppLovinAd ad, ViewGroup container, Context context) {
    }
}
