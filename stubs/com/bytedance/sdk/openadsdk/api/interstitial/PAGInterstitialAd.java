// Stand-in for com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd (Pangle SDK, not
// served by Maven Central). No ad is ever filled here: a load ends in a no-fill error.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGAd;

public abstract class PAGInterstitialAd extends PAGAd {

    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        postNoFill(listener);
    }

    public abstract PAGInterstitialAdInteractionListener getAdInteractionListener();

    public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

    public abstract void show(Activity activity);
}
