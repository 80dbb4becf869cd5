/*
 * Wraps an AnyThink ATRewardVideoAd behind the AdapterBase contract. loadAd creates the ad once
 * per adapter, attaching a source-status listener and an ad listener, then calls load on every
 * request. showInterstitial and isNotLoaded check whether the ad is ready. clearAdCache runs
 * before every show or pause and whenever the ad is found not ready; it removes this placement
 * from the c collection of the type-26 adapter when that adapter is a z0_2.
 */
package ad.pricing;

import android.app.Activity;
import android.content.Context;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.util.HashMap;

import kotlin.Unit;
import util.DensityUtils;

public final class RewardedVideoAdapter extends AdapterBase {

    public ATRewardVideoAd rewardAd;
    public String placement;
    public String extra;
    public double price;

    public RewardedVideoAdapter(Object target) {
        super(target);
    }

    @Override
    public void loadAd(String key, HashMap loadParams) {
        DensityUtils.setActive(false);
        this.placement = key;
        // A missing noab entry becomes an empty string, so extra is never null after a load, but
        // loadParams itself must be non-null.
        Object noabValue = loadParams.get("noab");
        String noab = noabValue != null ? noabValue.toString() : null;
        if (noab == null) {
            noab = "";
        }
        this.extra = noab;
        Context ctx = com.mitavio.sdk.api.AdSdkCore.INSTANCE.getContext();
        // Without a context, control falls through to report a load failure with code -10008 and
        // ERROR_LOAD_NULL.
        if (ctx != null) {
            if (rewardAd == null) {
                rewardAd = new ATRewardVideoAd(ctx, placement);
                if (!rewardAd.isAdReady()) {
                    clearAdCache();
                }
                if (rewardAd != null) {
                    rewardAd.setAdSourceStatusListener(new com.mitavio.sdk.b_2(this, key, 1));
                }
                if (rewardAd != null) {
                    rewardAd.setAdListener(new com.mitavio.sdk.g(this, key, 0));
                }
            } else if (!rewardAd.isAdReady()) {
                clearAdCache();
            }
            // unit records whether load was called; only a null ad leaves it null, which leads to
            // the failure report below.
            Unit unit;
            if (rewardAd != null) {
                rewardAd.load();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit != null) {
                return;
            }
        }
        notifyLoadFailed(-10008, "ERROR_LOAD_NULL");
    }

    @Override
    public boolean showInterstitial(Activity activity) {
        // prepareShow and clearAdCache run before the readiness check, so they happen even when
        // this method returns false.
        prepareShow(null);
        clearAdCache();
        if (rewardAd != null && rewardAd.isAdReady()) {
            // Clears the AdLifecycle flags and any pending timeout before the ad is shown.
            AdLifecycle.resetState();
            if (rewardAd != null) {
                rewardAd.show(activity);
            }
            return true;
        }
        return false;
    }

    @Override
    public void destroyAd() {
        if (rewardAd != null) {
            rewardAd.setAdListener(null);
        }
        // Dropping the reference makes the next loadAd build a new ad with new listeners.
        rewardAd = null;
    }

    @Override
    public boolean isNotLoaded() {
        // The result is true when there is no ad or the ad is not ready, and the not-ready case
        // also clears the cache entry.
        if (rewardAd != null && !rewardAd.isAdReady()) {
            clearAdCache();
        }
        if (rewardAd != null) {
            return !rewardAd.isAdReady();
        }
        return true;
    }

    @Override
    public void pauseAd() {
        prepareShow(null);
        clearAdCache();
    }

    public void clearAdCache() {
        // Only a z0_2 adapter's c collection is touched; any other result, including null, leaves
        // everything unchanged.
        SdkInitializer sdk = AdHelper.instance.getAdapterByType(26);
        if (sdk instanceof com.mitavio.sdk.z0_2) {
            com.mitavio.sdk.z0_2 adapter = (com.mitavio.sdk.z0_2) sdk;
            adapter.c.remove(placement);
        }
    }
}
