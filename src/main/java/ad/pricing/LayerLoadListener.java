/*
 * Stubs out the TradPlus per-layer load listener so subclasses need only override
 * oneLayerLoadStart or onBiddingEnd; every other callback is final and empty.
 */
package ad.pricing;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

public abstract class LayerLoadListener implements LoadAdEveryLayerListener {
    @Override
    public final void oneLayerLoaded(TPAdInfo adInfo) { }
    @Override
    public final void oneLayerLoadFailed(TPAdError adError, TPAdInfo adInfo) { }
    @Override
    public final void onAdIsLoading(String adSource) { }
    @Override
    public void onBiddingEnd(TPAdInfo info, TPAdError error) {
        // The error code is read and discarded; with no error nothing happens.
        if (error != null) {
            error.getErrorCode();
        }
    }
    @Override
    public final void onAdStartLoad(String adUnitId) { }
    @Override
    public final void onAdAllLoaded(boolean success) { }

    @Override
    public void oneLayerLoadStart(TPAdInfo adInfo) { }
}
