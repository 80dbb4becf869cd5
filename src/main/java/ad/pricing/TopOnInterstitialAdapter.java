/*
 * Adapts an AnyThink ATInterstitial to the AdapterBase contract. loadAd creates the interstitial
 * once, wires its listeners and starts a load, showInterstitial shows the ad only when it is
 * ready, and destroyAd drops it. Around these steps clearCachedAd removes the placement id from
 * the c of the adapter registered for type 26 when that adapter is a z0_2.
 */
package ad.pricing;

import android.app.Activity;
import android.content.Context;

import com.anythink.interstitial.api.ATInterstitial;
import com.mitavio.sdk.z0_2;

import java.util.HashMap;

import util.DensityUtils;

public final class TopOnInterstitialAdapter extends AdapterBase {
    public String placementId;
    public ATInterstitial interstitialAd;
    /**
     * Taken from the "noab" extra, or "" when that extra is absent or not a String, and passed to
     * prepareShow before showing or pausing.
     */
    public String extraData;
    public double price;

    public TopOnInterstitialAdapter(Object adapterRef) {
        super(adapterRef);
    }

    @Override
    public final void loadAd(String placementId, HashMap extras) {
        DensityUtils.setActive(false);
        this.placementId = placementId;
        Object value = extras.get("noab");
        String adData = null;
        if (value instanceof String) {
            adData = (String)value;
        }
        extraData = adData != null ? adData : "";
        boolean hasV42t = extras.get("v42t") instanceof String;

        Context ctx = com.mitavio.sdk.api.AdSdkCore.INSTANCE.getContext();
        // Without a context the load fails at once with code -10008 and "ERROR_LOAD_NULL".
        if (ctx != null) {
            ATInterstitial ad = interstitialAd;
            // The interstitial, its extras and its listeners are set up only on the first load;
            // later calls reuse the object built with the first placement id, though
            // this.placementId is updated each time.
            if (ad == null) {
                interstitialAd = new ATInterstitial(ctx, placementId);

                ATInterstitial current = interstitialAd;
                // When the interstitial has no ready ad, the placement entry is cleared before
                // loading, for a new object here and for a reused one in the else branch.
                if (current != null && true != current.isAdReady()) {
                    clearCachedAd();
                }

                ATInterstitial loaded = interstitialAd;
                if (loaded != null) {
                    loaded.setLocalExtra(extras);
                }

                ATInterstitial statusAd = interstitialAd;
                if (statusAd != null) {
                    statusAd.setAdSourceStatusListener(new com.mitavio.sdk.b_2(this, placementId, 4));
                }

                ATInterstitial listenerAd = interstitialAd;
                if (listenerAd != null) {
                    listenerAd.setAdListener(new com.mitavio.sdk.g(this, placementId, 3));
                }
            } else if (true != ad.isAdReady()) {
                clearCachedAd();
            }

            // With a context the interstitial is never null at this point, so a load always starts
            // and the failure report is reached only without a context.
            ATInterstitial loaded = interstitialAd;
            if (loaded != null) {
                loaded.load();
                return;
            }
        }

        notifyLoadFailed(-10008, "ERROR_LOAD_NULL");
    }

    @Override
    public final boolean showInterstitial(Activity activity) {
        // prepareShow and the cleanup run before the readiness check, so they happen even when
        // nothing is shown.
        prepareShow(extraData);
        clearCachedAd();
        ATInterstitial ad = interstitialAd;
        // Returns true once show is requested on a ready ad, and false when there is no
        // interstitial or no ready ad.
        if (ad != null && true == ad.isAdReady()) {
            ATInterstitial loaded = interstitialAd;
            if (loaded != null) {
                loaded.show(activity);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void destroyAd() {
        ATInterstitial ad = interstitialAd;
        if (ad != null) {
            // The listener is detached before the reference is dropped, so the SDK object no
            // longer holds the listener built with this adapter.
            ad.setAdListener(null);
        }
        interstitialAd = null;
    }

    @Override
    public final boolean isNotLoaded() {
        ATInterstitial ad = interstitialAd;
        // Clearing the entry is a side effect of this query whenever the ad is not ready.
        if (ad != null && true != ad.isAdReady()) {
            clearCachedAd();
        }

        ATInterstitial loaded = interstitialAd;
        // True when there is no interstitial or it reports no ready ad.
        return loaded == null || true != loaded.isAdReady();
    }

    @Override
    public final void pauseAd() {
        prepareShow(extraData);
        clearCachedAd();
    }

    public final void clearCachedAd() {
        // Acts only when the adapter for type 26 is a z0_2, removing the current placementId from
        // its c; in any other case nothing happens.
        SdkInitializer adapterObj = AdHelper.instance.getAdapterByType(26);
        if (adapterObj instanceof z0_2) {
            z0_2 nativeAdapter = (z0_2) adapterObj;
            String localUnitId = placementId;
            nativeAdapter.c.remove(localUnitId);
        }
    }
}
