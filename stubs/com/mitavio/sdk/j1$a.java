// Stand-in for the mediation ad SDK's shrunk bid answer com.mitavio.sdk.j1$a of BannerBidAdapterStrategy2 (the SDK is not
// served): see C2SBidAnswer.
package com.mitavio.sdk;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

import ad.pricing.BannerBidAdapterStrategy2;

public final class j1$a extends C2SBidAnswer {
    public j1$a(BannerBidAdapterStrategy2 adapter, TPBaseAdapter.OnC2STokenListener listener) {
        super(adapter, listener);
    }
}
