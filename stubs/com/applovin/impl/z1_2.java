// Stand-in for com.applovin.impl.z1_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

import java.util.List;

public class z1_2 {
    private z1_2() {
    }

    public static void b(z1_2 manager, y1_2 item, List<?> items) {
    }
}
