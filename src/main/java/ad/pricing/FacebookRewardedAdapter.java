/*
 * Loads and shows an Audience Network rewarded video through the AdapterBase contract; the single
 * RewardedVideoAd field is both the loaded-state test and the handle for show and destroy, while
 * FacebookRewardedListener receives the SDK events.
 */
package ad.pricing;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.RewardedVideoAd;

import java.util.HashMap;

public final class FacebookRewardedAdapter extends AdapterBase {

    @Override
    public final void loadAd(String placementId, HashMap params) {
        // The context comes from AdSdkCore.getContext() and may be null before setup.
        Context context = com.mitavio.sdk.api.AdSdkCore.INSTANCE.getContext();
        try {
            // The ad is stored before loading starts, so isNotLoaded already returns false while
            // the request is still pending.
            RewardedVideoAd ad = new RewardedVideoAd(context, placementId);
            rewardedVideoAd = ad;
            // The bid is read from params under a fixed key and turned into text; failing to cache
            // media makes the load fail instead of completing.
            com.facebook.ads.RewardedVideoAd.RewardedVideoLoadAdConfig config = ad.buildLoadAdConfig().withBid(
              String.valueOf(params.get("Fe0Gy3AA"))).withAdListener(new FacebookRewardedListener(
              this)).withFailOnCacheFailureEnabled(true).build();
            ad.loadAd(config);
        } catch (Throwable e) {
            // A synchronous exception building or loading the ad, such as one from a null
            // context, is reported as error -10007 instead of being thrown.
            E0(-10007, "ERROR_LOAD_EXCEPTION");
        }
    }

    @Override
    public final void pauseAd() {
    }

    @Override
    public final boolean showInterstitial(Activity activity) {
        // The return value reports only that an ad object exists; RewardedAdTracker is reset
        // before each show.
        if (rewardedVideoAd != null) {
            RewardedAdTracker.reset();
            RewardedVideoAd ad = rewardedVideoAd;
            if (ad != null) {
                ad.show();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void destroyAd() {
        RewardedVideoAd ad = this.rewardedVideoAd;
        if (ad != null) {
            ad.destroy();
        }
        // Clearing the field makes isNotLoaded true, so the mediation ad's i no longer keeps this
        // adapter alive.
        this.rewardedVideoAd = null;
    }

    @Override
    public final boolean isNotLoaded() {
        return this.rewardedVideoAd == null;
    }

    public RewardedVideoAd rewardedVideoAd;

    public FacebookRewardedAdapter(Object callback) {
        super(callback);
    }
}
