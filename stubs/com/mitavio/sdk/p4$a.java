// Stand-in for the mediation ad SDK's shrunk bid answer com.mitavio.sdk.p4$a of NativeBidAdapterStrategy2 (the SDK is not
// served): see C2SBidAnswer.
package com.mitavio.sdk;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

import ad.pricing.NativeBidAdapterStrategy2;

public final class p4$a extends C2SBidAnswer {
    public p4$a(NativeBidAdapterStrategy2 adapter, TPBaseAdapter.OnC2STokenListener listener) {
        super(adapter, listener);
    }
}
