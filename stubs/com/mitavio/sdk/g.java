// Stand-in for the mediation ad SDK's shrunk com.mitavio.sdk.g (not served): the TopOn full-screen
// listener its adapters attach (kind 0 rewarded video, 3 interstitial). It hands the events to the
// owning adapter: loaded, failed (no-fill), shown, clicked, closed.
package com.mitavio.sdk;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import ad.pricing.AdapterBase;

public final class g implements ATInterstitialListener, ATRewardVideoListener {
    public final AdapterBase owner;
    public final String placementId;
    public final int kind;

    public g(AdapterBase owner, String placementId, int kind) {
        this.owner = owner;
        this.placementId = placementId;
        this.kind = kind;
    }

    private void failed(AdError adError) {
        owner.notifyError(-1, adError == null ? "no fill" : adError.getDesc());
    }

    @Override public void onInterstitialAdLoaded() { owner.notifyLoaded(); }
    @Override public void onInterstitialAdLoadFail(AdError adError) { failed(adError); }
    @Override public void onInterstitialAdClicked(ATAdInfo adInfo) { owner.B0(); }
    @Override public void onInterstitialAdShow(ATAdInfo adInfo) { owner.P0(); }
    @Override public void onInterstitialAdClose(ATAdInfo adInfo) { owner.I0(); }
    @Override public void onInterstitialAdVideoStart(ATAdInfo adInfo) { }
    @Override public void onInterstitialAdVideoEnd(ATAdInfo adInfo) { }
    @Override public void onInterstitialAdVideoError(AdError adError) {
        owner.K0(-1, adError == null ? "" : adError.getDesc());
    }

    @Override public void onRewardedVideoAdLoaded() { owner.notifyLoaded(); }
    @Override public void onRewardedVideoAdFailed(AdError adError) { failed(adError); }
    @Override public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) { owner.P0(); }
    @Override public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) { }
    @Override public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
        owner.K0(-1, adError == null ? "" : adError.getDesc());
    }
    @Override public void onRewardedVideoAdClosed(ATAdInfo adInfo) { owner.I0(); }
    @Override public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) { owner.B0(); }
    @Override public void onReward(ATAdInfo adInfo) { }
}
