// Stand-in for com.vungle.ads.internal.session.UnclosedAdDetector, an internal part of the Vungle
// (Liftoff) SDK (not served by Maven Central): only what the app's own files name, doing nothing,
// as no ad is ever filled here.
package com.vungle.ads.internal.session;

public final class UnclosedAdDetector {
    private UnclosedAdDetector() {
    }

    public static Object b(UnclosedAdDetector detector) {
        return null;
    }

    public static void c(UnclosedAdDetector detector) {
    }
}
