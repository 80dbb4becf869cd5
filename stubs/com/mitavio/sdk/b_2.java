// Stand-in for the mediation ad SDK's shrunk com.mitavio.sdk.b_2 (not served): the TopOn ad-source
// status listener its adapters attach (kind 1 rewarded, 2 splash, 3 banner, 4 interstitial). The
// network never fills here, so it only logs nothing and keeps the owner and placement it was given.
package com.mitavio.sdk;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

public final class b_2 implements ATAdSourceStatusListener {
    public final Object owner;
    public final String placementId;
    public final int kind;

    public b_2(Object owner, String placementId, int kind) {
        this.owner = owner;
        this.placementId = placementId;
        this.kind = kind;
    }

    @Override public void onAdSourceBiddingAttempt(ATAdInfo adInfo) { }
    @Override public void onAdSourceBiddingFilled(ATAdInfo adInfo) { }
    @Override public void onAdSourceBiddingFail(ATAdInfo adInfo, AdError adError) { }
    @Override public void onAdSourceAttempt(ATAdInfo adInfo) { }
    @Override public void onAdSourceLoadFilled(ATAdInfo adInfo) { }
    @Override public void onAdSourceLoadFail(ATAdInfo adInfo, AdError adError) { }
}
