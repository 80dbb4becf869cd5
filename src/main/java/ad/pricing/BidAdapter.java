/*
 * Client-side bidding adapter for an interstitial unit. After the base class handles the token
 * request, it looks up the source stored under token in the shared InterstitialSourceFactory. If
 * that source is loaded, it hands the bid listener on to the source; otherwise it clears bidReady
 * and reports a failure, and isBidReady exposes that flag.
 */
package ad.pricing;

import android.content.Context;

import com.mitavio.sdk.api.tradplusCustom.InterstitialAdapter;
import com.mitavio.sdk.y3$a;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

import java.util.Map;

public final class BidAdapter extends BidAdapterBase {

    public final String adUnitId;

    /**
     * The placement id is kept as the adUnitId field; the source is looked up by the token.
     */
    public BidAdapter(InterstitialAdapter tp, String placementId) {
        super(tp);
        this.adUnitId = placementId;
    }

    @Override
    public void readBidToken(Context context, Map local, Map server, TPBaseAdapter.OnC2STokenListener bidToken) {
        super.readBidToken(context, local, server, bidToken);
        // token and bidReady are inherited from BidAdapterBase; a missing or unloaded source takes
        // the failure branch.
        com.mitavio.sdk.r0_2 info = InterstitialSourceFactory.DEFAULT.sources.get(token);
        if (info != null && info.isLoaded()) {
            info.d(new y3$a(this, bidToken));
        } else {
            bidReady = false;
            // The listener may be null, so the failure is reported only when one was given, while
            // bidReady is cleared either way.
            if (bidToken != null) {
                bidToken.onC2SBiddingFailed("", "bid failed");
            }
        }
    }

    @Override
    public boolean isBidReady() {
        return bidReady;
    }
}
