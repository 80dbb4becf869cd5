/*
 * Acts as the native-ad bidding source. startBiddingRequest records the placement ID from the
 * local parameters and finds its AdUnitInfo in NativeSourceFactory.DEFAULT. It asks the unit's
 * ToponBiddingHandler for a bid through an anonymous ToponStrategy1Notify. That notifier turns a
 * price into a USD success with a fresh random token and an empty CustomNativeAd carrying the
 * network-info map, and turns a failure into a "bid failed" result. Unlike the other strategies
 * here, it keeps no ready flag.
 */
package com.mitavio.sdk.adWorker.strategy.topon.strategy1;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.mitavio.sdk.AdUnitInfo;
import com.mitavio.sdk.api.toponCustom.ToponStrategy1Notify;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ad.pricing.BiddingBannerSource;
import ad.pricing.NativeSourceFactory;
import ad.pricing.ToponBiddingHandler;

public final class NativeAdapterStrategy1 implements BiddingBannerSource {
    public final HashMap networkInfoMap;
    public String placementId;
    public final String requestId;

    public NativeAdapterStrategy1(String requestId) {
        this.requestId = requestId;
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
        // This is hard-coded false, so no bid outcome changes what it reports.
        return false;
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
        // A null map or a missing key leaves the ID as "", which finds no unit in the lookup
        // below.
        this.placementId = (String) localParm;

        AdUnitInfo adUnitInfo = (AdUnitInfo) NativeSourceFactory.DEFAULT.adUnits.get(this.placementId);
        if (adUnitInfo != null && adUnitInfo.biddingEnabled) {
            ToponStrategy1Notify notifier = new ToponStrategy1Notify() {
                @Override
                public void onToponCustomUnReady() {
                    NativeAdapterStrategy1.this.getClass();
                }

                @Override
                public void onC2SSuccess(double price) {
                    ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.USD;
                    // Each success gets its own UUID token, and the price is passed through
                    // unchanged.
                    final String token = UUID.randomUUID().toString();
                    NativeAdapterStrategy1.this.getClass();
                    // The returned ad is a new CustomNativeAd whose only state set here is the
                    // shared networkInfoMap.
                    CustomNativeAd nativeAd = new CustomNativeAd();
                    nativeAd.setNetworkInfoMap(networkInfoMap);
                    if (listener != null) {
                        listener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, token, null, currency), nativeAd);
                    }
                }

                @Override
                public void onC2SFailed() {
                    NativeAdapterStrategy1.this.getClass();
                    if (listener != null) {
                        listener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
                    }
                }

                @Override
                public String getRequestId() {
                    // Lets the handler tie the notification back to the request ID given to the
                    // constructor.
                    return NativeAdapterStrategy1.this.requestId;
                }
            };
            ToponBiddingHandler toponBiddingHandler = adUnitInfo.biddingHandler;
            // With a null handler the bid fails at once.
            if (toponBiddingHandler != null) {
                toponBiddingHandler.requestBid(notifier);
            } else {
                // Routing through the notifier keeps a single failure path, so the listener gets
                // the same "bid failed" result as a failure the handler reports.
                notifier.onC2SFailed();
            }
        } else if (listener != null) {
            // Unknown or bidding-disabled units skip the notifier and report failure directly.
            listener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
        }
    }
}
