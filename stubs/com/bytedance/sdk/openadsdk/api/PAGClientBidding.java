// Stand-in for com.bytedance.sdk.openadsdk.api.PAGClientBidding (Pangle SDK, not served by Maven
// Central). Bid results go nowhere here.
package com.bytedance.sdk.openadsdk.api;

public interface PAGClientBidding {

    void win(Double auctionPrice);

    void loss(Double auctionPrice, String lossReason, String winBidder);
}
