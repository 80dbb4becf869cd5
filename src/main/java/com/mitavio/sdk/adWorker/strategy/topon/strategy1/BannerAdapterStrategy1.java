/*
 * Acts as a client-to-server bidding source for banner ads. startBiddingRequest reads a placement
 * ID from the local parameters and looks up its AdUnitInfo in BannerCache. It then hands the
 * unit's ToponBiddingHandler a notifier that wraps this adapter, the context and the listener.
 * When no bid can be requested, it clears adReady and reports a failed result straight to the
 * listener. The getters expose the last placement ID, the ready flag, the banner view and a fixed
 * network-info map.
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

import ad.pricing.BannerCache;
import ad.pricing.BiddingBannerSource;
import ad.pricing.ToponBiddingHandler;

public final class BannerAdapterStrategy1 implements BiddingBannerSource {
    /**
     * This class never assigns it, so getBannerView returns null unless other code sets this
     * public field.
     */
    public View bannerView;
    public final HashMap networkInfoMap;
    public boolean adReady;
    public String placementId;
    public final String requestId;

    public BannerAdapterStrategy1(String reqId) {
        this.requestId = reqId;
        this.placementId = "";
        // The map holds one entry, key "custom" with value "admob", and the same map object is
        // returned on every call.
        this.networkInfoMap = MapsKt.hashMapOf(new Pair<>("custom", "admob"));
    }

    @Override
    public final View getBannerView() {
        return this.bannerView;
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
            final Context context,
            Map serverParams,
            Map localParams,
            final ATBiddingListener listener) {

        Object localParm = localParams == null ? null : localParams.get("v42t");
        if (localParm == null) {
            localParm = "";
        }
        // A null map or a missing key gives "", which then misses the unit lookup below; a
        // non-String value would throw ClassCastException here.
        this.placementId = (String) localParm;
        AdUnitInfo adUnitInfo = (AdUnitInfo) BannerCache.INSTANCE.adUnits.get(this.placementId);
        // An unknown unit, one with bidding disabled or one without a handler fails at once.
        if (adUnitInfo != null && adUnitInfo.biddingEnabled) {
            BannerAdapterStrategy1$startBiddingRequest$1 notifier = new BannerAdapterStrategy1$startBiddingRequest$1(this, context, listener);
            ToponBiddingHandler toponBiddingHandler = adUnitInfo.biddingHandler;
            if (toponBiddingHandler != null) {
                toponBiddingHandler.requestBid(notifier);
                return;
            }
        }
        adReady = false;
        if (listener != null) {
            // A null listener means the failure goes unreported, though adReady is still cleared.
            listener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
        }
    }
}
