// Stand-in for com.bytedance.sdk.openadsdk.api.PAGAd (Pangle SDK, not served by Maven Central). No
// ad is ever filled here: each load ends in a no-fill error on the main looper, as the SDK reports
// it.
package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class PAGAd implements PAGClientBidding {
    public static final int NO_FILL = 20001;

    protected PAGAd() {
    }

    protected static void postNoFill(PAGLoadListener<?> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, "no fill"));
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    @Override
    public void win(Double auctionPrice) {
    }

    @Override
    public void loss(Double auctionPrice, String lossReason, String winBidder) {
    }
}
