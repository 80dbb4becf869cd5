// Stand-in for com.anythink.nativead.api.ATNative (TopOn SDK, not served by Maven Central). No ad
// is ever filled here: a request ends in a no-fill error, and there is no ad to take.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ErrorCode;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        if (listener != null) {
            ErrorCode.postNoFill(listener::onNativeAdLoadFail);
        }
    }

    /** Nothing was loaded, so there is no ad. */
    public NativeAd getNativeAd() {
        return null;
    }
}
