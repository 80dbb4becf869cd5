// Stand-in for com.anythink.core.api.ATAdSourceStatusListener (TopOn SDK, not served by Maven
// Central).
package com.anythink.core.api;

public interface ATAdSourceStatusListener {

    void onAdSourceBiddingAttempt(ATAdInfo adInfo);

    void onAdSourceBiddingFilled(ATAdInfo adInfo);

    void onAdSourceBiddingFail(ATAdInfo adInfo, AdError adError);

    void onAdSourceAttempt(ATAdInfo adInfo);

    void onAdSourceLoadFilled(ATAdInfo adInfo);

    void onAdSourceLoadFail(ATAdInfo adInfo, AdError adError);
}
