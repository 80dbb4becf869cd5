/*
 * Declares what a banner source exposes for AnyThink client-side bidding: readiness, a bid request
 * with extras, and its view, placement id and network info.
 */
package ad.pricing;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATBiddingListener;

import java.util.HashMap;
import java.util.Map;

public interface BiddingBannerSource {
    boolean isAdReady();

    void startBiddingRequest(Context context, Map serverExtra, Map localExtra, ATBiddingListener listener);

    View getBannerView();

    String getNetworkPlacementId();

    HashMap getNetworkInfoMap();

}
