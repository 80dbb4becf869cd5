/*
 * Controls one native-style load. d picks an adapter by the network type in the event info, stores
 * it in currentAd and starts a plain load with the request map. i decides whether the controller
 * may be released and tears the adapter down if so, so the adapter that d made is the one that i
 * pauses or destroys.
 */
package ad.pricing;

import ad.model.AdEventInfo;

import app.ads.bridge.CallbackWrapper;

import java.util.HashMap;

public final class NativeAdController extends com.mitavio.sdk.n0_2 {
    
    /**
     * Set only by d and cleared by i on release; it is null before any load and after release.
     */
    public AdapterBase currentAd;
    
    public NativeAdController(AdEventInfo info, double price, AdEventListener adEventListener) {
        super(info, price, adEventListener);
    }
    
    @Override
    public final boolean i() {
        boolean baseCanRelease = super.i();
        AdapterBase adapterBase;
        if (baseCanRelease) {
            adapterBase = this.currentAd;
            if (adapterBase != null) {
                adapterBase.pauseAd();
            }
        }
        // Release is refused only when the base refuses and a current adapter's isNotLoaded
        // returns false; whenever the base allows release, the adapter is paused and then
        // destroyed.
        boolean canRelease = true;
        if (!baseCanRelease) {
            adapterBase = this.currentAd;
            if (adapterBase != null ? !adapterBase.isNotLoaded() : false) {
                canRelease = false;
            }
        }
        if (canRelease) {
            AdapterBase adapterBase2 = this.currentAd;
            if (adapterBase2 != null) {
                adapterBase2.destroyAd();
            }
            this.currentAd = null;
            this.d = null;
        }
        return canRelease;
    }
    
    @Override
    public final void d(HashMap hashMap) {
        AdEventInfo info = this.a_5;
        int networkType = info.networkType;
        CallbackWrapper callback = new CallbackWrapper(this, 18);
        AdapterBase adapter;
        // Type 6 builds a PangleAppOpenAdapter, type 22 a configured c0_2, and type 26 a
        // SplashAdAdapter; types 4 and 20 and any other value get a b1_2.
        if (networkType != 4) {
            if (networkType != 6) {
                if (networkType != 20) {
                    if (networkType != 22) {
                        if (networkType != 26) {
                            adapter = new com.mitavio.sdk.b1_2(callback);
                        } else {
                            SplashAdAdapter splashAdAdapter = new SplashAdAdapter(callback);
                            adapter = splashAdAdapter;
                            splashAdAdapter.setPlacementId("");
                            splashAdAdapter.setNotReadyTime("");
                        }
                    } else {
                        com.mitavio.sdk.c0_2 configuredAdapter = new com.mitavio.sdk.c0_2(callback);
                        adapter = configuredAdapter;
                        configuredAdapter.x = "";
                        configuredAdapter.y = "";
                        configuredAdapter.z = "";
                    }
                } else {
                    adapter = new com.mitavio.sdk.b1_2(callback);
                }
            } else {
                adapter = new PangleAppOpenAdapter(callback);
            }
        } else {
            adapter = new com.mitavio.sdk.b1_2(callback);
        }
        this.currentAd = adapter;
        // Unlike the banner path, no banner type is added and loadAd is used instead of loadBidAd.
        adapter.loadAd(info.adUnitId, hashMap);
    }
}
