/*
 * Adapts the Facebook Audience Network AdListener to an AdapterBase owner. A load success goes to
 * notifyLoaded and an error goes to notifyLoadFailed with the SDK's code and message. Clicks and
 * impressions are forwarded to the owner's B0 and P0.
 */
package ad.pricing;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class AdListenerBridge implements AdListener {
    public final AdapterBase owner;

    public AdListenerBridge(AdapterBase owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(Ad ad) {
        owner.B0();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        owner.notifyLoaded();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        owner.notifyLoadFailed(error.getErrorCode(), error.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        owner.P0();
    }
}
