// Stand-in for the mediation ad SDK's shrunk bid answer com.mitavio.sdk.o4$a of NativeBidAdapter (the SDK is not
// served): see C2SBidAnswer.
package com.mitavio.sdk;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

import ad.pricing.NativeBidAdapter;

public final class o4$a extends C2SBidAnswer {
    public o4$a(NativeBidAdapter adapter, TPBaseAdapter.OnC2STokenListener listener) {
        super(adapter, listener);
    }
}
