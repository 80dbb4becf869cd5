// Stand-in for the mediation ad SDK's shrunk bid answer com.mitavio.sdk.h7$a of BiddingSplashAdapter (the SDK is not
// served): see C2SBidAnswer.
package com.mitavio.sdk;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

import ad.pricing.BiddingSplashAdapter;

public final class h7$a extends C2SBidAnswer {
    public h7$a(BiddingSplashAdapter adapter, TPBaseAdapter.OnC2STokenListener listener) {
        super(adapter, listener);
    }
}
