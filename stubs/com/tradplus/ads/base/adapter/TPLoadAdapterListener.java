// Stand-in for com.tradplus.ads.base.adapter.TPLoadAdapterListener (the TradPlus SDK, not served by
// Maven Central).
package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.common.TPError;

public interface TPLoadAdapterListener {
    void loadAdapterLoaded(Object ad);

    void loadAdapterLoadFailed(TPError error);
}
