package ads.callback;

import com.android.billingclient.api.AdErrorInfo;
import ads.model.AdInfo;

/**
 * Lifecycle events of one ad, from load through revenue to close. Errors arrive with the ad entity
 * and a result object.
 */
public interface AdEventListener {
    void onAdLoaded(AdInfo adInfo);

    void onAdShown(AdInfo adInfo);

    /**
     * Revenue is passed as a double, together with the ad that earned it.
     */
    void onAdRevenue(double revenue, AdInfo adInfo);

    void onAdError(AdInfo entity, AdErrorInfo result);

    void onAdTick();

    void onAdClose();
}
