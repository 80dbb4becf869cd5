/*
 * Provides the bidding source for rewarded ads. startBiddingRequest keeps the placement ID from
 * the local parameters and looks up its AdUnitInfo in AdapterFactory.instance. It then passes a
 * notifier that wraps this adapter and the listener to the unit's ToponBiddingHandler. An unknown
 * or bidding-disabled unit clears adReady and sends a failed result to the listener at once.
 */
package com.mitavio.sdk.adWorker.strategy.topon.strategy1;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.mitavio.sdk.AdUnitInfo;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ad.pricing.AdapterFactory;
import ad.pricing.BiddingBannerSource;
import ad.pricing.ToponBiddingHandler;

/**
 * admob 竞价请求策略类
 */
public final class RewardAdapterStrategy1 implements BiddingBannerSource {
    /**
     * The map has a single fixed entry, "custom" to "admob", built once per adapter and handed out
     * by reference.
     */
    public final HashMap networkInfoMap;
    public boolean adReady;
    public String placementId;
    /**
     * It is final and set only by the constructor, and the notifier receives this adapter, so the
     * ID stays tied to it.
     */
    public final String requestId;

    public RewardAdapterStrategy1(String reqId) {
        this.requestId = reqId;
        this.placementId = "";
        this.networkInfoMap = MapsKt.hashMapOf(new Pair<>("custom", "admob"));
    }

    @Override
    public final View getBannerView() {
        return null;
    }

    @Override
    public final HashMap getNetworkInfoMap() {
        return this.networkInfoMap;
    }

    @Override
    public final String getNetworkPlacementId() {
        return this.placementId;
    }

    @Override
    public final boolean isAdReady() {
        return this.adReady;
    }

    @Override
    public final void startBiddingRequest(
            Context context,
            Map serverParams,
            Map localParams,
            final ATBiddingListener listener) {

        Object localParm = localParams == null ? null : localParams.get("v42t");
        if (localParm == null) {
            localParm = "";
        }
        // It is reset on each call and becomes "" when the local params are null or lack the key;
        // that empty ID finds no unit below.
        this.placementId = (String) localParm;
        AdUnitInfo adUnitInfo = (AdUnitInfo) AdapterFactory.instance.adUnits.get(this.placementId);
        // If bidding is enabled but no handler is set, the bid fails at once as well.
        if (adUnitInfo != null && adUnitInfo.biddingEnabled) {
            RewardAdapterStrategy1$startBiddingRequest$1 notifier = new RewardAdapterStrategy1$startBiddingRequest$1(this, listener);
            ToponBiddingHandler toponBiddingHandler = adUnitInfo.biddingHandler;
            if (toponBiddingHandler != null) {
                // Returning here means the immediate-failure code below runs only when no handler
                // could take the request.
                toponBiddingHandler.requestBid(notifier);
                return;
            }
        }
        adReady = false;
        if (listener != null) {
            listener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
        }
    }
}
