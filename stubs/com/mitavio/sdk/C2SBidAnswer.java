// Stand-in for the mediation ad SDK's C2S bid answers (the SDK is not served; the shrunk i1$a, j1$a,
// y3$a, o4$a, p4$a, i7$a, h7$a and w6$a extend it): an ad source's price for a TradPlus custom
// adapter's bid goes to the adapter (bidReady) and to TradPlus's listener. No unit loads here, so
// every answer is no bid.
package com.mitavio.sdk;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

import java.util.HashMap;

import ad.pricing.BidAdapterBase;

public class C2SBidAnswer {
    public final BidAdapterBase adapter;
    public final TPBaseAdapter.OnC2STokenListener listener;

    public C2SBidAnswer(BidAdapterBase adapter, TPBaseAdapter.OnC2STokenListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    public final void answer(double price) {
        adapter.bidReady = price > 0.0;
        if (listener == null) {
            return;
        }
        if (price > 0.0) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("ecpm", price);
            listener.onC2SBiddingResult(result);
        } else {
            listener.onC2SBiddingFailed("", "bid failed");
        }
    }
}
