// Stand-in for com.vungle.ads.internal.load.BaseAdLoader, an internal part of the Vungle (Liftoff)
// SDK (not served by Maven Central): only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.vungle.ads.internal.load;

public final class BaseAdLoader {
    private BaseAdLoader() {
    }

    public static void a(BaseAdLoader loader) {
    }
}
