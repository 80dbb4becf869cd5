/*
 * Rewarded version of the mediation ad: d picks a network adapter from the event's platform id,
 * stores it and starts the load with the caller's params, and i settles whether that adapter
 * survives.
 */
package ad.pricing;

import java.util.HashMap;

import ad.model.AdEventInfo;

public final class RewardedMediationAd extends com.mitavio.sdk.n0_2 {

    public RewardedMediationAd(AdEventInfo info, double price, AdEventListener listener) {
        super(info, price, listener);
    }

    @Override
    public final void d(HashMap params) {
        AdapterBase adapter;
        AdEventInfo info = this.a_5;
        int platform = info.platformId;
        app.ads.bridge.CallbackWrapper callback = new app.ads.bridge.CallbackWrapper(this, 18);
        // Mapping: 4 a y with empty strings and -1.0 in x and z, 6 a RewardedAdapter, 22 a k1, 26
        // a RewardedVideoAdapter with empty placement and extra; 11, 20 and unknown ids use
        // FacebookRewardedAdapter.
        if (platform != 4) {
            if (platform != 6) {
                if (platform != 11) {
                    if (platform != 20) {
                        if (platform != 22) {
                            if (platform != 26) {
                                adapter = new FacebookRewardedAdapter(callback);
                            } else {
                                RewardedVideoAdapter videoAdapter;
                                adapter = videoAdapter = new RewardedVideoAdapter(callback);
                                videoAdapter.placement = "";
                                videoAdapter.extra = "";
                            }
                        } else {
                            com.mitavio.sdk.k1 sdkAdapter;
                            adapter = sdkAdapter = new com.mitavio.sdk.k1(callback);
                            sdkAdapter.v = "";
                            sdkAdapter.w = "";
                        }
                    } else {
                        adapter = new FacebookRewardedAdapter(callback);
                    }
                } else {
                    adapter = new FacebookRewardedAdapter(callback);
                }
            } else {
                adapter = new RewardedAdapter(callback);
            }
        } else {
            com.mitavio.sdk.y bidAdapter;
            adapter = bidAdapter = new com.mitavio.sdk.y(callback);
            bidAdapter.v = "";
            bidAdapter.w = "";
            bidAdapter.x = -1.0D;
            bidAdapter.y = "";
            bidAdapter.z = -1.0D;
            bidAdapter.A = "";
        }
        // Set before the load begins so i can act on the adapter at any point afterwards.
        this.currentAdapter = adapter;
        adapter.loadAd(info.placementId, params);
    }

    @Override
    public final boolean i() {
        boolean canDestroy = true;
        boolean finished = super.i();
        // With a FacebookRewardedAdapter, pauseAd does nothing, so a finished rewarded ad goes
        // straight to destroyAd, which destroys the video and nulls its field.
        if (finished) {
            AdapterBase current = this.currentAdapter;
            if (current != null) {
                current.pauseAd();
            }
        }

        // An adapter that still holds a loaded ad is kept alive
        if (!finished) {
            AdapterBase current = this.currentAdapter;
            if (current != null && !current.isNotLoaded()) {
                canDestroy = false;
            }
        }

        // Example: unfinished and the adapter still has its video, so isNotLoaded is false and i
        // returns false; after destroyAd the same check would allow teardown.
        if (canDestroy) {
            AdapterBase current = this.currentAdapter;
            if (current != null) {
                current.destroyAd();
            }

            this.currentAdapter = null;
            this.d = null;
        }

        return canDestroy;
    }

    public AdapterBase currentAdapter;
}
