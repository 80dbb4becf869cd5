/*
 * Native counterpart of the interstitial and rewarded mediation ads: d turns the event's platform
 * id into one loading adapter held in currentAdapter, and i later pauses, keeps or destroys it.
 */
package ad.pricing;

import java.util.HashMap;

import ad.model.AdEventInfo;

public final class NativeMediationAd extends com.mitavio.sdk.n0_2 {

    public NativeMediationAd(AdEventInfo info, double price, AdEventListener listener) {
        super(info, price, listener);
    }

    @Override
    public final void d(HashMap params) {
        AdapterBase adapter;
        AdEventInfo info = a_5;
        int platform = info.platformId;
        app.ads.bridge.CallbackWrapper callback = new app.ads.bridge.CallbackWrapper(this, 18);
        // Platform 4 builds an s, the type AdMobListener reports to, with w and y at -1.0; 6 a
        // PagNativeAdLoader, 22 an f1_2, 26 a c; 11, 20 and other ids, for example 3, fall to
        // FbNativeAdapter.
        if (platform != 4) {
            if (platform != 6) {
                if (platform != 11) {
                    if (platform != 20) {
                        if (platform != 22) {
                            if (platform != 26) {
                                adapter = new FbNativeAdapter(callback);
                            } else {
                                com.mitavio.sdk.c customAdapter;
                                adapter = customAdapter = new com.mitavio.sdk.c(callback);
                                customAdapter.v_3 = "";
                                customAdapter.y = "";
                            }
                        } else {
                            com.mitavio.sdk.f1_2 sdkAdapter;
                            adapter = sdkAdapter = new com.mitavio.sdk.f1_2(callback);
                            sdkAdapter.v = "";
                            sdkAdapter.w = "";
                        }
                    } else {
                        adapter = new FbNativeAdapter(callback);
                    }
                } else {
                    adapter = new FbNativeAdapter(callback);
                }
            } else {
                PagNativeAdLoader nativeAdapter;
                adapter = nativeAdapter = new PagNativeAdLoader(callback);
                // Only the placement is preset for Pangle native.
                nativeAdapter.setPlacementId("");
            }
        } else {
            com.mitavio.sdk.s bidAdapter;
            adapter = bidAdapter = new com.mitavio.sdk.s(callback);
            bidAdapter.v = "";
            bidAdapter.w = -1.0D;
            bidAdapter.x = "";
            bidAdapter.y = -1.0D;
            bidAdapter.A = "";
        }
        // Recorded before loadAd so a teardown through i reaches the adapter even while its load
        // is still running.
        currentAdapter = adapter;
        adapter.loadAd(info.placementId, params);
    }

    @Override
    public final boolean i() {
        boolean canDestroy = true;
        // When super.i() reports finished, the adapter is paused and then destroyed in the same
        // call, so canDestroy stays true.
        boolean finished = super.i();
        if (finished) {
            AdapterBase current = currentAdapter;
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

        // Reached when finished, or when no adapter holds a loaded ad; for example, unfinished
        // with currentAdapter null still returns true and clears d.
        if (canDestroy) {
            AdapterBase current = currentAdapter;
            if (current != null) {
                current.destroyAd();
            }
            currentAdapter = null;
            d = null;
        }
        return canDestroy;
    }
    public AdapterBase currentAdapter;
}
