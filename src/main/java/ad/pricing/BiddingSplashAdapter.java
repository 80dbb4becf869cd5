/*
 * Answers TradPlus client-side bid-token requests for a splash slot by checking the custom price,
 * then handing a loaded source from RewardCache a callback that wraps this adapter and the
 * listener.
 */
package ad.pricing;

import android.content.Context;

import com.mitavio.sdk.api.tradplusCustom.SplashAdapter;
import com.mitavio.sdk.h7$a;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

import java.util.Map;

public final class BiddingSplashAdapter extends BidAdapterBase {
    public final String placementId;

    public BiddingSplashAdapter(SplashAdapter adapter, String placementId) {
        super(adapter);
        this.placementId = placementId;
    }

    @Override
    public final boolean isBidReady() {
        return this.bidReady;
    }

    @Override
    public final void readBidToken(Context context, Map adParams, Map localInfo, TPBaseAdapter.OnC2STokenListener listener) {
        // The superclass handles the request first; every failure path here clears bidReady and
        // reports "bid failed" only when a listener was supplied.
        super.readBidToken(context, adParams, localInfo, listener);
        if (!isCustomPriceValid(adParams)) {
            bidReady = false;
            if (listener != null) {
                listener.onC2SBiddingFailed("", "bid failed");
            }
            return;
        }

        // The source is looked up by the inherited token; a missing or not-yet-loaded source is
        // treated like an invalid price.
        com.mitavio.sdk.r0_2 unit = RewardCache.INSTANCE.sources.get(token);
        if (unit != null && unit.isLoaded()) {
            unit.d(new h7$a(this, listener));
        } else {
            bidReady = false;
            if (listener != null) {
                listener.onC2SBiddingFailed("", "bid failed");
            }

        }
    }
}
