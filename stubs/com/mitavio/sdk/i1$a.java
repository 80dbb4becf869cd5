// Stand-in for the mediation ad SDK's shrunk bid answer com.mitavio.sdk.i1$a of BannerBidAdapter (the SDK is not
// served): see C2SBidAnswer.
package com.mitavio.sdk;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

import ad.pricing.BannerBidAdapter;

public final class i1$a extends C2SBidAnswer {
    public i1$a(BannerBidAdapter adapter, TPBaseAdapter.OnC2STokenListener listener) {
        super(adapter, listener);
    }
}
