// Stand-in for com.anythink.core.api.ATBiddingListener (TopOn SDK, not served by Maven Central).
package com.anythink.core.api;

public interface ATBiddingListener {

    void onC2SBidResult(ATBiddingResult biddingResult);

    void onC2SBiddingResultWithCache(ATBiddingResult biddingResult, BaseAd baseAd);
}
