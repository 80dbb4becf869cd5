// Stand-in for com.tradplus.ads.open.LoadAdEveryLayerListener (the TradPlus SDK, not served by
// Maven Central).
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface LoadAdEveryLayerListener {
    void onAdAllLoaded(boolean success);

    void oneLayerLoadFailed(TPAdError adError, TPAdInfo adInfo);

    void oneLayerLoaded(TPAdInfo adInfo);

    void onAdStartLoad(String adUnitId);

    void oneLayerLoadStart(TPAdInfo adInfo);

    void onBiddingStart(TPAdInfo adInfo);

    void onBiddingEnd(TPAdInfo adInfo, TPAdError adError);

    void onAdIsLoading(String adUnitId);
}
