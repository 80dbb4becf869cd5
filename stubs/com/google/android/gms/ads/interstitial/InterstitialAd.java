// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (the Google Mobile Ads SDK, not served by Maven
// Central). No ad is ever filled here, so none is made.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAd {
    public abstract ResponseInfo getResponseInfo();
}
