// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (the Google Mobile Ads SDK and its
// mediation adapters, not served by Maven Central). No ad is ever filled here, so none is made.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.ResponseInfo;

public abstract class RewardedAd {
    public abstract ResponseInfo getResponseInfo();
}
