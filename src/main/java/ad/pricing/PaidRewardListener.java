/*
 * Handles paid and reward events for the wrapped ad object. A paid event turns the AdValue into a
 * PriceValue tagged with the ad source id and passes it on through H0. An earned reward passes its
 * amount to the AdCallbacks stored in the ad's n field.
 */
package ad.pricing;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class PaidRewardListener implements OnPaidEventListener, OnUserEarnedRewardListener {
    
    public final com.mitavio.sdk.y ad;
    
    public PaidRewardListener(com.mitavio.sdk.y rewardAd) {
        this.ad = rewardAd;
    }
    
    @Override
    public void onPaidEvent(AdValue adValue) {
        com.mitavio.sdk.y ad = this.ad;
        // The source id is looked up once and cached in w; a null anywhere along the response
        // chain stores an empty string, so the lookup runs again on the next event.
        if (ad.w.length() == 0) {
            RewardedAd rewardedAd = ad.u;
            ResponseInfo responseInfo;
            AdapterResponseInfo loadedAdapterResponseInfo;
            String adSourceId;
            if (rewardedAd == null || (responseInfo = rewardedAd.getResponseInfo()) == null
                    || (loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo()) == null
                    || (adSourceId = loadedAdapterResponseInfo.getAdSourceId()) == null) {
                adSourceId = "";
            }
            ad.w = adSourceId;
        }
        PriceValue priceValue = AdRequestFactory.toRevenueInfo(adValue, ad.w);
        // Stats are increased only when x is above 1e-09 and the rounded paid price differs from
        // z; H0 is called in either case.
        if (ad.x > 1e-09 && PriceUtils.round(priceValue.price) != ad.z) {
            String unitId = ad.v;
            StatsStore.increase(priceValue.price, unitId);
        }
        ad.H0(priceValue);
    }
    
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        int amount = rewardItem.getAmount();
        AdCallbacks adCallbacks = (AdCallbacks) this.ad.n;
        if (adCallbacks != null) {
            adCallbacks.onReward(amount);
        }
    }
}
