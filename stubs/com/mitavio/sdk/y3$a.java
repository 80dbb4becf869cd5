// Stand-in for the mediation ad SDK's shrunk bid answer com.mitavio.sdk.y3$a of BidAdapter (the SDK is not
// served): see C2SBidAnswer.
package com.mitavio.sdk;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

import ad.pricing.BidAdapter;

public final class y3$a extends C2SBidAnswer {
    public y3$a(BidAdapter adapter, TPBaseAdapter.OnC2STokenListener listener) {
        super(adapter, listener);
    }
}
