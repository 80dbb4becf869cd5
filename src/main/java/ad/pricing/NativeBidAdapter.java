/*
 * Answers a client-to-server bid token request for a native unit by finding the cached ad source
 * for the inherited token in NativeSourceFactory.DEFAULT and reporting failure when that source is
 * absent or not loaded.
 */
package ad.pricing;

import android.content.Context;

import com.mitavio.sdk.api.tradplusCustom.NativeAdapter;
import com.mitavio.sdk.o4$a;
import com.mitavio.sdk.r0_2;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

import java.util.Map;

public final class NativeBidAdapter extends BidAdapterBase {
    public final String adUnitId;

    public NativeBidAdapter(NativeAdapter adapter, String adUnitId) {
        super(adapter);
        this.adUnitId = adUnitId;
    }

    @Override
    public final void readBidToken(Context context, Map map, Map map2, TPBaseAdapter.OnC2STokenListener listener) {
        super.readBidToken(context, map, map2, listener);
        // The lookup runs after the superclass has handled the request and uses the token field it
        // inherits.
        r0_2 adUnit = (r0_2) NativeSourceFactory.DEFAULT.sources.get(token);
        // A missing source and an unloaded one are treated alike: bidReady is cleared so
        // isBidReady reports false, and the listener, if any, gets the failure.
        if (adUnit == null || !adUnit.isLoaded()) {
            bidReady = false;
            if (listener != null) {
                listener.onC2SBiddingFailed("", "bid failed");
            }
            return;
        }
        // Only a loaded source gets here, and its d is called with an o4$a built from this adapter
        // and the listener.
        adUnit.d(new o4$a(this, listener));
    }

    @Override
    public final boolean isBidReady() {
        return bidReady;
    }
}
