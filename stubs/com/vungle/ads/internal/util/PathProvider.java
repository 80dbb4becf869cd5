// Stand-in for com.vungle.ads.internal.util.PathProvider, an internal part of the Vungle (Liftoff)
// SDK (not served by Maven Central): only what the app's own files name, doing nothing, as no ad is
// ever filled here.
package com.vungle.ads.internal.util;

public final class PathProvider {
    private PathProvider() {
    }
}
