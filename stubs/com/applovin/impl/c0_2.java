// Stand-in for com.applovin.impl.c0_2, an internal part of the AppLovin SDK (not served by Maven
// Central), under its shrunk name: only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.applovin.impl;

public class c0_2 {
    private c0_2() {
    }

    public static void a(c0_2 task, boolean flag, Runnable runnable) {
    }
}
