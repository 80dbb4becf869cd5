// Stand-in for the mediation ad SDK's shrunk com.mitavio.sdk.h1_2 (not served): the TopOn banner
// listener its banner adapter attaches. It hands the events to the owning adapter.
package com.mitavio.sdk;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import ad.pricing.AdapterBase;

public final class h1_2 implements ATBannerListener {
    public final AdapterBase owner;
    public final String placementId;

    public h1_2(AdapterBase owner, String placementId) {
        this.owner = owner;
        this.placementId = placementId;
    }

    @Override public void onBannerLoaded() { owner.notifyLoaded(); }
    @Override public void onBannerFailed(AdError adError) {
        owner.notifyError(-1, adError == null ? "no fill" : adError.getDesc());
    }
    @Override public void onBannerClicked(ATAdInfo adInfo) { owner.B0(); }
    @Override public void onBannerShow(ATAdInfo adInfo) { owner.P0(); }
    @Override public void onBannerClose(ATAdInfo adInfo) { owner.I0(); }
    @Override public void onBannerAutoRefreshed(ATAdInfo adInfo) { }
    @Override public void onBannerAutoRefreshFail(AdError adError) { }
}
