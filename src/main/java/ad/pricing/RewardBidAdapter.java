/*
 * Answers a client-side bid token request for a rewarded ad. It looks up a source in
 * AdapterFactory.instance under the token taken from the request map. A missing or unloaded source
 * fails the bid at once and clears bidReady; otherwise the source's d is called with a w6$a built
 * from this adapter and the listener.
 */
package ad.pricing;

import android.content.Context;

import com.mitavio.sdk.api.tradplusCustom.RewardAdapter;
import com.mitavio.sdk.w6$a;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

import java.util.Map;

public final class RewardBidAdapter extends BidAdapterBase {
    
    public final String adUnitId;
    
    public RewardBidAdapter(RewardAdapter rewardAdapter, String adUnitId) {
        super(rewardAdapter);
        this.adUnitId = adUnitId;
    }
    
    @Override
    public final void readBidToken(Context context, Map map, Map map2, TPBaseAdapter.OnC2STokenListener onC2STokenListener) {
        // Must run first, because it stores the v42t value as this.token, which is the lookup key
        // below.
        super.readBidToken(context, map, map2, onC2STokenListener);
        com.mitavio.sdk.r0_2 adSource = AdapterFactory.instance.sources.get(this.token);
        if (adSource == null || !adSource.isLoaded()) {
            this.bidReady = false;
            if (onC2STokenListener != null) {
                onC2STokenListener.onC2SBiddingFailed("", "bid failed");
                return;
            }
            return;
        }
        adSource.d(new w6$a(this, onC2STokenListener));
    }
    
    @Override
    public final boolean isBidReady() {
        return this.bidReady;
    }
}
