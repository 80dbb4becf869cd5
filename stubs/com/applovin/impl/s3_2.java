// Stand-in for com.applovin.impl.s3_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

import android.view.View;
import java.util.List;

public class s3_2 {
    private s3_2() {
    }

    public static void d(s3_2 tracker, String url, Runnable runnable) {
    }

    public static void g(s3_2 tracker, View view, List<?> views) {
    }
}
