/*
 * Answers a client-to-server bid for a splash unit. startBiddingRequest reads unit_id, records it
 * and looks the unit up in RewardCache.INSTANCE. A missing or unloaded unit fails at once.
 * Otherwise the unit's bidding handler is started with a callback that keeps the ready flag and
 * reports either a failure or a USD-priced success. Unlike the other adapters, a success passes no
 * ad object to the listener, so the network info map is exposed only through its getter.
 */
package com.mitavio.sdk.adWorker.strategy.topon.strategy0;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.mitavio.sdk.AdUnitInfo;
import com.mitavio.sdk.api.toponCustom.ToponNotify;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;

import ad.pricing.BiddingBannerSource;
import ad.pricing.RewardCache;
import ad.pricing.ToponBiddingHandler;

public final class SplashBiddingAdapter implements BiddingBannerSource {

    public String placementId = "";
    public final HashMap networkInfoMap = kotlin.collections.MapsKt.hashMapOf(new Pair("custom", "admob"));

    /**
     * Set false on every failure path and on onToponCustomUnReady, and true only in onC2SSuccess.
     */
    public boolean ready;



    @Override
    public final HashMap getNetworkInfoMap() {
        return networkInfoMap;
    }

    @Override
    public final View getBannerView() {
        return null;
    }

    @Override
    public final String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public final boolean isAdReady() {
        return ready;
    }



    @Override
    public final void startBiddingRequest(Context context, Map map, Map map2, final ATBiddingListener biddingListener) {
        // A missing unit_id becomes the empty string, which is then used as both the recorded id
        // and the cache key.
        String str = (String) map.get("unit_id");
        if (str == null) {
            str = "";
        }



        // The id is recorded before any check, so getNetworkPlacementId returns it even when the
        // bid fails.
        placementId = str;


        // Splash units are looked up in RewardCache.INSTANCE, so a unit id must be present there
        // to bid.
        RewardCache bannerCache = RewardCache.INSTANCE;
        AdUnitInfo adUnitInfo = (AdUnitInfo) bannerCache.adUnits.get(str);
        if (adUnitInfo != null) {
            // A known but unloaded unit fails and returns without starting a handler, and it
            // clears ready left over from an earlier success.
            if(!adUnitInfo.loaded){
                //未加载
                ready = false;
                if(biddingListener!=null){
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
                }
                return;
            }
        }
        if (adUnitInfo != null) {
            ToponNotify toponNotify = new ToponNotify() {
                @Override
                public void onToponCustomUnReady() {
                    ready = false;
                }

                @Override
                public void onC2SFailed() {
                    ready = false;
                    if(biddingListener!=null){
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
                    }
                }

                @Override
                public void onC2SSuccess(double price) {
                    final ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.USD;
                    // Each success gets a fresh random UUID as its bid token.
                    String uuid = UUID.randomUUID().toString();
                    ready = true;

                    if(biddingListener!=null){
                        // The listener receives a null ad object, so only the price, token and
                        // currency describe this win.
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price,uuid,null,currency),null);
                    }
                }
            };
            ToponBiddingHandler biddingHandler = adUnitInfo.biddingHandler;
            // With no handler the bid fails at once.
            if (biddingHandler != null) {
                biddingHandler.startBidding(toponNotify);
            } else {
                // Going through onC2SFailed here clears ready and reports bid failed, the same as
                // a handler failure.
                toponNotify.onC2SFailed();
            }
        } else {
            // An unknown unit id fails the same way as an unloaded one.
            ready = false;
            if(biddingListener!=null){
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
            }
        }

    }
}
