/*
 * Base for client-side bidding adapters that wrap a TradPlus adapter. readBidToken stores the
 * token from the request map, subclasses report readiness through bidReady and isBidReady, and
 * notifyLoaded signals a finished load to the wrapped adapter's load listener.
 */
package ad.pricing;

import android.content.Context;

import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPLoadAdapterListener;

import java.util.Map;

public abstract class BidAdapterBase {
    
    public boolean bidReady;
    
    public final TPBaseAdapter adapter;
    
    /**
     * Starts empty and is overwritten on each readBidToken call; a missing v42t entry leaves it
     * empty rather than null.
     */
    public String token;
    
    public BidAdapterBase(TPBaseAdapter tpBaseAdapter) {
        this.adapter = tpBaseAdapter;
        this.token = "";
    }
    
    /**
     * Parses customBidPrice as a double and returns true only when it is above zero. A null map, a
     * non-string value, blank text or unparsable text all count as 0.0, so "1.5" gives true while
     * "abc" and "0" give false.
     */
    public static boolean isCustomPriceValid(Map map) {
        String price = null;
        Object value;
        if (map != null) {
            value = map.get("customBidPrice");
        } else {
            value = null;
        }
        String text;
        if (value instanceof String) {
            text = (String) value;
        } else {
            text = null;
        }
        if (text != null) {
            if (!kotlin.text.StringsKt.isBlank(text)) {
                price = text;
            }
            if (price == null) {
                price = "";
            }
        } else {
            price = "";
        }
        Double parsed = kotlin.text.StringsKt.toDoubleOrNull(price);
        return (parsed != null ? parsed.doubleValue() : 0.0d) > 0.0d;
    }
    
    public final void notifyLoaded() {
        TPLoadAdapterListener loadAdapterListener = this.adapter.mLoadAdapterListener;
        if (loadAdapterListener != null) {
            // Does nothing when no load listener is attached.
            loadAdapterListener.loadAdapterLoaded(null);
        }
    }
    
    public void readBidToken(Context context, Map map, Map map2, TPBaseAdapter.OnC2STokenListener onC2STokenListener) {
        String token = (String) (map != null ? map.get("v42t") : null);
        this.token = token == null ? "" : token;
    }
    
    public abstract boolean isBidReady();
}
