// Stand-in for com.tradplus.ads.base.adapter.TPShowAdapterListener (the TradPlus SDK, not served by
// Maven Central).
package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.common.TPError;

public interface TPShowAdapterListener {
    void onAdVideoError(TPError error);
}
