/*
 * Answers a client-to-server bid token request for a banner unit by finding the cached ad source
 * for the inherited token in BannerCache and reporting failure when that source is absent or not
 * loaded.
 */
package ad.pricing;

import android.content.Context;

import com.mitavio.sdk.api.tradplusCustom.BannerAdapter;
import com.mitavio.sdk.i1$a;
import com.mitavio.sdk.r0_2;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

import java.util.Map;

public final class BannerBidAdapter extends BidAdapterBase {
    public final String adUnitId;

    public BannerBidAdapter(BannerAdapter adapter, String adUnitId) {
        super(adapter);
        this.adUnitId = adUnitId;
    }

    @Override
    public final void readBidToken(Context context, Map map, Map map2, TPBaseAdapter.OnC2STokenListener listener) {
        super.readBidToken(context, map, map2, listener);
        // The lookup runs after the superclass has handled the request and uses the token field it
        // inherits.
        r0_2 adUnit = (r0_2) BannerCache.INSTANCE.sources.get(token);
        // A missing source and an unloaded one are treated alike: bidReady is cleared so
        // isBidReady reports false, and the listener, if any, gets the failure.
        if (adUnit == null || !adUnit.isLoaded()) {
            bidReady = false;
            if (listener != null) {
                listener.onC2SBiddingFailed("", "bid failed");
            }
            return;
        }
        // Only a loaded source gets here, and its d is called with an i1$a built from this adapter
        // and the listener.
        adUnit.d(new i1$a(this, listener));
    }

    @Override
    public final boolean isBidReady() {
        return bidReady;
    }
}
