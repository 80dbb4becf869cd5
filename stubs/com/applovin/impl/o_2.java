// Stand-in for com.applovin.impl.o_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

import com.applovin.impl.sdk.j;
import java.util.List;

public class o_2 {
    private o_2() {
    }

    public static void a(o_2 task, List<?> items, j sdk, d2_2 first, j2_2 second) {
    }
}
