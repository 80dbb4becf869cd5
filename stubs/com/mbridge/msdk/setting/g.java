// Stand-in for com.mbridge.msdk.setting.g, an internal part of the Mintegral SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here.
package com.mbridge.msdk.setting;

public final class g {
    private g() {
    }
}
