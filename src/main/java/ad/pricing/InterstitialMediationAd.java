/*
 * Interstitial member of the n0_2 family: d builds one network adapter chosen by the event's
 * platform id and starts its load, and i decides whether that adapter is kept or torn down. The
 * chosen adapter lives in currentAdapter between the two calls, and every adapter receives a
 * CallbackWrapper around this object.
 */
package ad.pricing;

import java.util.HashMap;

import ad.model.AdEventInfo;

public final class InterstitialMediationAd extends com.mitavio.sdk.n0_2 {
    public InterstitialMediationAd(AdEventInfo info, double price, AdEventListener listener) {
        super(info, price, listener);
    }

    @Override
    public final void d(HashMap params) {
        AdapterBase adapter;
        AdEventInfo info = this.a_5;
        int platform = info.platformId;
        app.ads.bridge.CallbackWrapper callback = new app.ads.bridge.CallbackWrapper(this, 18);
        // Platform 4 gets a j with empty strings and -1.0 in x and z, 6 a
        // PangleInterstitialAdapter, 22 an x0_2, 26 a TopOnInterstitialAdapter; 11, 20 and any
        // other id, such as 99, get FacebookInterstitialAdapter.
        if (platform != 4) {
            if (platform != 6) {
                if (platform != 11) {
                    if (platform != 20) {
                        if (platform != 22) {
                            if (platform != 26) {
                                adapter = new FacebookInterstitialAdapter(callback);
                            } else {
                                TopOnInterstitialAdapter interstitial;
                                adapter = interstitial = new TopOnInterstitialAdapter(callback);
                                interstitial.placementId = "";
                                interstitial.extraData = "";
                            }
                        } else {
                            com.mitavio.sdk.x0_2 sdkAdapter;
                            adapter = sdkAdapter = new com.mitavio.sdk.x0_2(callback);
                            sdkAdapter.u = "";
                            sdkAdapter.w = "";
                            sdkAdapter.x = "";
                        }
                    } else {
                        adapter = new FacebookInterstitialAdapter(callback);
                    }
                } else {
                    adapter = new FacebookInterstitialAdapter(callback);
                }
            } else {
                adapter = new PangleInterstitialAdapter(callback);
            }
        } else {
            com.mitavio.sdk.j bidAdapter;
            adapter = bidAdapter = new com.mitavio.sdk.j(callback);
            bidAdapter.v = "";
            bidAdapter.w = "";
            bidAdapter.x = -1.0D;
            bidAdapter.y = "";
            bidAdapter.z = -1.0D;
            bidAdapter.A = "";
        }
        // Stored before loadAd so i can pause or destroy the adapter however the load ends.
        this.currentAdapter = adapter;
        adapter.loadAd(info.placementId, params);
    }

    @Override
    public final boolean i() {
        boolean canDestroy = true;
        // Three outcomes: finished pauses then destroys; unfinished with a loaded adapter returns
        // false and keeps everything; unfinished with no adapter or an unloaded one destroys it
        // and clears d.
        boolean finished = super.i();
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

        // Teardown nulls currentAdapter, so a second call finds nothing to pause or destroy.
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
