package com.mitavio.sdk.api.toponCustom;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.mitavio.sdk.adWorker.strategy.topon.strategy0.RewardBiddingAdapter;
import com.mitavio.sdk.adWorker.strategy.topon.strategy1.RewardAdapterStrategy1;

import java.util.Map;

import ad.pricing.BiddingBannerSource;

/**
 * TopOn custom reward adapter: a C2S bid is answered by the bidding source that "strategy" picks.
 */
public class RewardAdapter extends CustomRewardVideoAdapter {

    public BiddingBannerSource adapter;

    // "strategy" selects the bidding source; "noab" is handed to the strategy 1 source
    public final BiddingBannerSource getOrCreateAdapter(Map serverExtras) {
        if (adapter == null) {
            Object s = serverExtras.get("strategy");
            int i = s == null || s.toString() == null ? 0 : Integer.parseInt(s.toString());
            Object numAb = serverExtras.get("noab");
            String b = numAb == null || numAb.toString() == null ? "" : numAb.toString();
            if (i == 1) {
                adapter = new RewardAdapterStrategy1(b);
            } else {
                adapter = new RewardBiddingAdapter();
            }
        }
        return adapter;
    }

    // The ad comes with the bid result, so there is nothing left to load.
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        if (serverExtra == null) {
            return false;
        }
        getOrCreateAdapter(serverExtra).startBiddingRequest(context, serverExtra, localExtra, biddingListener);
        return true;
    }

    // The ad comes with the bid result and is shown from there; the source has no show of its own.
    @Override
    public void show(Activity activity) {
    }

    @Override
    public boolean isAdReady() {
        return adapter != null ? adapter.isAdReady() : false;
    }

    @Override
    public String getNetworkPlacementId() {
        return adapter != null ? adapter.getNetworkPlacementId() : "";
    }

    @Override
    public String getNetworkName() {
        return adapter != null ? "V" : "";
    }

    @Override
    public String getNetworkSDKVersion() {
        return adapter != null ? "1" : "";
    }

    @Override
    public void destory() {
    }
}
