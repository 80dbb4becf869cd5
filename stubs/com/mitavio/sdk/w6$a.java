// Stand-in for the mediation ad SDK's shrunk bid answer com.mitavio.sdk.w6$a of RewardBidAdapter (the SDK is not
// served): see C2SBidAnswer.
package com.mitavio.sdk;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

import ad.pricing.RewardBidAdapter;

public final class w6$a extends C2SBidAnswer {
    public w6$a(RewardBidAdapter adapter, TPBaseAdapter.OnC2STokenListener listener) {
        super(adapter, listener);
    }
}
