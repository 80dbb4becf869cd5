/*
 * Serves as the interstitial bidding source. startBiddingRequest stores the placement ID found
 * under the "v42t" local parameter and finds its AdUnitInfo in InterstitialSourceFactory.DEFAULT.
 * It then passes a notifier built from this adapter and the listener to the unit's
 * ToponBiddingHandler. Unknown or bidding-disabled units fail immediately with adReady cleared. It
 * never supplies a view, so getBannerView always returns null.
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

import ad.pricing.BiddingBannerSource;
import ad.pricing.InterstitialSourceFactory;
import ad.pricing.ToponBiddingHandler;

public final class InterstitialAdapterStrategy1 implements BiddingBannerSource {
    public final HashMap networkInfoMap;
    /**
     * This class only ever clears it, on immediate failure, and isAdReady reports whatever value
     * it last held.
     */
    public boolean adReady;
    /**
     * It starts as "" and is overwritten on every bid request, so getNetworkPlacementId reflects
     * the most recent call.
     */
    public String placementId;
    public final String requestId;

    public InterstitialAdapterStrategy1(String reqId) {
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
        this.placementId = (String) localParm;
        AdUnitInfo adUnitInfo = (AdUnitInfo) InterstitialSourceFactory.DEFAULT.adUnits.get(this.placementId);
        // With bidding enabled but a null handler, the bid fails at once as well.
        if (adUnitInfo != null && adUnitInfo.biddingEnabled) {
            // Unlike the banner notifier, this one is not given the context.
            InterstitialAdapterStrategy1$startBiddingRequest$1 notifier = new InterstitialAdapterStrategy1$startBiddingRequest$1(this, listener);
            ToponBiddingHandler toponBiddingHandler = adUnitInfo.biddingHandler;
            if (toponBiddingHandler != null) {
                toponBiddingHandler.requestBid(notifier);
                return;
            }
        }
        adReady = false;
        // A null listener means the failure is dropped silently, while adReady is still cleared.
        if (listener != null) {
            listener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
        }
    }
}
