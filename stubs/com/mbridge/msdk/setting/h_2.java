// Stand-in for com.mbridge.msdk.setting.h_2, an internal part of the Mintegral SDK (not served by
// Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as no
// ad is ever filled here. No settings are fetched here, so there are none.
package com.mbridge.msdk.setting;

public final class h_2 {
    public g d(String appId) {
        return null;
    }
}
