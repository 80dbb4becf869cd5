package ads.callback;

import com.android.billingclient.api.AdErrorInfo;
import com.mitavio.sdk.api.bean.OMStatus;
import ads.model.AdInfo;

/**
 * Callbacks for a single ad load attempt. Each attempt reports either success or failure,
 * alongside the status and ad details.
 */
public interface AdLoadListener {
    void onAdSuccess(OMStatus om, AdInfo adInfo, AdErrorInfo result);

    /**
     * Receives the same argument types as onAdSuccess, so a failure carries the status, the ad and
     * the result object too.
     */
    void onAdFailure(OMStatus status, AdInfo adInfo, AdErrorInfo result);

    void onAdDismissed();
}
