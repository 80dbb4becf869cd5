// Stand-in for the mediation ad SDK's shrunk bid answer com.mitavio.sdk.i7$a of SplashBidAdapter (the SDK is not
// served): see C2SBidAnswer.
package com.mitavio.sdk;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

import ad.pricing.SplashBidAdapter;

public final class i7$a extends C2SBidAnswer {
    public i7$a(SplashBidAdapter adapter, TPBaseAdapter.OnC2STokenListener listener) {
        super(adapter, listener);
    }
}
