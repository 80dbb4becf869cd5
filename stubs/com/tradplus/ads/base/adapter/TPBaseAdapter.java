// Stand-in for com.tradplus.ads.base.adapter.TPBaseAdapter (the TradPlus SDK, not served by Maven
// Central). The base of the app's own network adapters. No waterfall runs here, so the SDK never
// calls them.
package com.tradplus.ads.base.adapter;

import android.content.Context;
import java.util.Map;

public abstract class TPBaseAdapter {
    public TPLoadAdapterListener mLoadAdapterListener;
    public TPShowAdapterListener mShowListener;

    public abstract void loadCustomAd(Context context, Map<String, Object> serverExtras, Map<String, String> localExtras);

    public abstract String getNetworkName();

    public abstract String getNetworkVersion();

    public boolean isReady() {
        return false;
    }

    public void clean() {
    }

    public void setLossNotifications(String winnerPrice, String winnerNetworkPrice, String winnerNetworkName) {
    }

    public void getC2SBidding(Context context, Map<String, Object> serverExtras, Map<String, String> localExtras,
            OnC2STokenListener onC2STokenListener) {
    }

    public interface OnC2STokenListener {
        void onC2SBiddingResult(Map<String, Object> result);

        void onC2SBiddingFailed(String errorCode, String errorMsg);
    }
}
