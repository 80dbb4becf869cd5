// Stand-in for com.vungle.ads.InterstitialAd (the Vungle (Liftoff) SDK, not served by Maven
// Central). No ad is ever filled here: a load ends in a no-fill error on the main looper.
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd implements BaseAd {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId, AdConfig adConfig) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void load(String adMarkup) {
        BaseAd.postNoFill(this, adListener);
    }
}
