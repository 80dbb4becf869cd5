// Stand-in for com.vungle.ads.internal.VungleInternal, an internal part of the Vungle (Liftoff) SDK
// (not served by Maven Central): only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.vungle.ads.internal;

public final class VungleInternal {
    private VungleInternal() {
    }

    public static Object b(Object lazyValue) {
        return null;
    }
}
