// Stand-in for the mediation ad SDK's shrunk com.mitavio.sdk.e1_2 (not served): the TopOn splash
// listener its splash adapter attaches. It hands the events to the owning adapter; a timeout counts
// as no-fill.
package com.mitavio.sdk;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

import ad.pricing.AdapterBase;

public final class e1_2 implements ATSplashAdListener {
    public final AdapterBase owner;
    public final String placementId;

    public e1_2(AdapterBase owner, String placementId) {
        this.owner = owner;
        this.placementId = placementId;
    }

    @Override public void onAdLoaded(boolean isTimeout) {
        if (isTimeout) owner.notifyError(-1, "timeout"); else owner.notifyLoaded();
    }
    @Override public void onAdLoadTimeout() { owner.notifyError(-1, "timeout"); }
    @Override public void onNoAdError(AdError adError) {
        owner.notifyError(-1, adError == null ? "no fill" : adError.getDesc());
    }
    @Override public void onAdShow(ATAdInfo adInfo) { owner.P0(); }
    @Override public void onAdClick(ATAdInfo adInfo) { owner.B0(); }
    @Override public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo splashAdExtraInfo) { owner.I0(); }
}
