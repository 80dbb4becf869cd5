// Stand-in for com.applovin.impl.z0_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class z0_2 {
    private z0_2() {
    }

    public static void e(z0_2 helper, View view, FrameLayout container, ViewTreeObserver observer, y9_2 listener) {
    }
}
