// Stand-in for com.anythink.nativead.api.NativeAd (TopOn SDK, not served by Maven Central). The
// stand-in ATNative never hands one out.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    protected NativeAd() {
    }

    public ATAdInfo getAdInfo() {
        return null;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
    }
}
