/*
 * Extends LayerLoadListener with a priority that is fixed at construction and an override of the
 * TradPlus bidding-start callback.
 */
package ad.pricing;

import com.tradplus.ads.base.bean.TPAdInfo;

public final class AdBiddingListener extends LayerLoadListener {
    public final int priority;

    public AdBiddingListener(int priority) {
        super();
        this.priority = priority;
    }

    @Override
    public void onBiddingStart(TPAdInfo info) {
        int priority = this.priority;
    }

    private void handleLoad(TPAdInfo info) {
    }

    private void handleShow(TPAdInfo info) {
    }

    private void handleFail(TPAdInfo info) {
    }
}
