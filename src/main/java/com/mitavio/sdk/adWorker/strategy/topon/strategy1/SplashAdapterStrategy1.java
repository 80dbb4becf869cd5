/*
 * Serves as the splash-ad bidding source. startBiddingRequest reads the placement ID from the
 * local parameters and looks up its AdUnitInfo in RewardCache.INSTANCE. It asks that unit's
 * ToponBiddingHandler for a bid through an anonymous ToponStrategy1Notify. The notifier sets
 * adReady on a successful price, clears it on failure or an un-ready signal, and forwards success
 * and failure to the listener. Successful bids carry no cached ad object, so only the price and
 * token reach the listener.
 */
package com.mitavio.sdk.adWorker.strategy.topon.strategy1;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.mitavio.sdk.AdUnitInfo;
import com.mitavio.sdk.api.toponCustom.ToponStrategy1Notify;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ad.pricing.BiddingBannerSource;
import ad.pricing.RewardCache;
import ad.pricing.ToponBiddingHandler;

/**
 * admob 竞价请求策略类
 */
public final class SplashAdapterStrategy1 implements BiddingBannerSource {
    public final HashMap networkInfoMap;
    /**
     * The notifier callbacks and the immediate-failure path write it, and isAdReady only reads it.
     */
    public boolean adReady;
    public String placementId;
    public final String requestId;

    public SplashAdapterStrategy1(String reqId) {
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
        // A null map or a missing key leaves "", which finds no unit in the lookup below.
        this.placementId = (String) localParm;
        AdUnitInfo adUnitInfo = (AdUnitInfo) RewardCache.INSTANCE.adUnits.get(this.placementId);//从对应的adUnitInfo 调用具体的竞价工具类
        if (adUnitInfo != null && adUnitInfo.biddingEnabled) {
            ToponStrategy1Notify notifier = new ToponStrategy1Notify() {
                @Override
                public void onToponCustomUnReady() {
                    // Only the flag changes here, and the listener is not told anything.
                    SplashAdapterStrategy1.this.adReady = false;
                }

                @Override
                public void onC2SSuccess(double price) {
                    ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.USD;
                    final String token = UUID.randomUUID().toString();
                    // It is set before the listener call, so isAdReady already returns true if the
                    // listener checks it during onC2SBiddingResultWithCache.
                    SplashAdapterStrategy1.this.adReady = true;
                    if (listener != null) {
                        // For example, a handler price of 1.25 reaches the listener as a 1.25 USD
                        // success with a new random token and a null cached ad.
                        listener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, token, null, currency), null);
                    }
                }

                @Override
                public void onC2SFailed() {
                    SplashAdapterStrategy1.this.adReady = false;
                    if (listener != null) {
                        listener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
                    }
                }

                @Override
                public String getRequestId() {
                    // Lets the handler match the callback to the request ID given to the
                    // constructor.
                    return SplashAdapterStrategy1.this.requestId;
                }
            };
            ToponBiddingHandler toponBiddingHandler = adUnitInfo.biddingHandler;
            if (toponBiddingHandler != null) {
                toponBiddingHandler.requestBid(notifier);
                // Returning here keeps the failure code below for the cases where no bid was
                // requested.
                return;
            }
        }
        // Unknown or bidding-disabled unit, or no handler: mark not ready and fail at once.
        adReady = false;
        if (listener != null) {
            listener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
        }
    }
}
