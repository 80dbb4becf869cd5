/*
 * Forwards Audience Network rewarded-video events to one FacebookRewardedAdapter, also keeping
 * RewardedAdTracker in step on click, impression and close.
 */
package ad.pricing;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

public final class FacebookRewardedListener implements RewardedVideoAdListener {

    public FacebookRewardedListener(FacebookRewardedAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onAdClicked(Ad ad) {
        adapter.B0();
        RewardedAdTracker.onClick();
    }

    public final void onAdLoaded(Ad ad) {
        // N0 is called with 11 before M0, the same order the banner and native listener uses.
        AdapterBase adrank = adapter;
        adrank.N0(11);
        adrank.M0();
    }

    public final void onError(Ad ad, AdError error) {
        int errorCode = error.getErrorCode();
        String errorMessage = error.getErrorMessage();
        adapter.E0(errorCode, errorMessage);
    }

    public final void onLoggingImpression(Ad ad) {
        FacebookRewardedAdapter current = adapter;
        current.P0();
        RewardedAdTracker.onImpression(current);
    }

    public final void onRewardedVideoClosed() {
        adapter.I0();
        RewardedAdTracker.reset();
    }

    public final void onRewardedVideoCompleted() {
        AdCallbacks adapter;
        // The reward of 1 goes to the adapter's n field cast to AdCallbacks; when n is null the
        // completion is dropped.
        adapter = (AdCallbacks) this.adapter.n;
        if (adapter != null) {
            adapter.onReward(1);
        }
    }

    public final FacebookRewardedAdapter adapter;
}
