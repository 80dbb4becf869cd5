// Stand-in for com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback (Pangle SDK, not served by
// Maven Central).
package com.bytedance.sdk.openadsdk.api.init;

public interface BiddingTokenCallback {

    void onBiddingTokenCollected(String biddingToken);
}
