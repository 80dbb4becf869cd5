// Stand-in for com.applovin.impl.g4, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

import java.util.concurrent.Executor;

public class g4 {
    private g4() {
    }

    public static void a(g4 task, Executor executor, b_2 callback) {
    }

    public static final class b_2 {
        private b_2() {
        }
    }
}
