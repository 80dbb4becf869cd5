// Stand-in for com.vungle.ads.internal.VungleInitializer, an internal part of the Vungle (Liftoff)
// SDK (not served by Maven Central): only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.vungle.ads.internal;

public final class VungleInitializer {
    private VungleInitializer() {
    }

    public static void b(VungleInitializer initializer) {
    }
}
