/*
 * TradPlus rewarded-ad adapter that hands its work to a RewardBidAdapter delegate, created on the
 * first call to getC2SBidding or loadCustomAd and reused afterwards. getC2SBidding runs the base
 * bidding step and has the delegate read the bid token for the listener. loadCustomAd notifies the
 * delegate that it has loaded. isReady follows the delegate's isBidReady. The network name and
 * version are "V" and "1" only after the delegate exists; before that, the three methods return
 * false, "" and "".
 */
package com.mitavio.sdk.api.tradplusCustom;

import android.content.Context;

import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.reward.TPRewardAdapter;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import ad.pricing.BidAdapterBase;
import ad.pricing.RewardBidAdapter;

public class RewardAdapter extends TPRewardAdapter {

    /**
     * Null until getOrCreateAdapter runs; the status methods guard against that.
     */
    public BidAdapterBase adapter;

    // "strategy" selects the bid adapter implementation; "noab" is handed to it
    public final BidAdapterBase getOrCreateAdapter(Map serverExtras) {
        if (adapter == null) {

            Object strategyValue = serverExtras.get("strategy");
            // A missing key gives 0. A non-numeric value throws from Integer.parseInt before any
            // delegate is assigned.
            int strategy = strategyValue == null || strategyValue.toString() == null ? 0 : Integer.parseInt(strategyValue.toString());
            Object numAb = serverExtras.get("noab");
            String noab = numAb == null || numAb.toString() == null ? "" : numAb.toString();
            // All three branches construct RewardBidAdapter, so any strategy number that parses
            // gives the same delegate; only "noab" is passed into it.
            switch (strategy) {
                case 1:
                    adapter = new RewardBidAdapter(this, noab);
                    break;
                case 2:
                    adapter = new RewardBidAdapter(this, noab);
                    break;
                default:
                    adapter = new RewardBidAdapter(this, noab);
                    break;
            }
        }
        return adapter;
    }

    @Override
    public void loadCustomAd(Context context, Map<String, Object> serverExtras, Map<String, String> localExtras) {
        if (serverExtras != null) {
            // Shadows the field; the field is already set by getOrCreateAdapter. Null extras skip
            // creation.
            BidAdapterBase adapter = getOrCreateAdapter(serverExtras);
            adapter.notifyLoaded();
        }
    }

    @Override
    public void showAd() {

    }

    @Override
    public boolean isReady() {
        return adapter != null ? adapter.isBidReady() : false;
    }

    @Override
    public void getC2SBidding(Context context, Map<String, Object> serverExtras, Map<String, String> localExtras, TPBaseAdapter.OnC2STokenListener onC2STokenListener) {
        super.getC2SBidding(context, serverExtras, localExtras, onC2STokenListener);
        if (serverExtras != null) {
            adapter = getOrCreateAdapter(serverExtras);
            adapter.readBidToken(context, serverExtras, localExtras, onC2STokenListener);
        }
    }

    @NotNull
    @Override
    public String getNetworkName() {
        return adapter != null ? "V" : "";
    }

    @NotNull
    @Override
    public String getNetworkVersion() {
        return adapter != null ? "1" : "";
    }
}
