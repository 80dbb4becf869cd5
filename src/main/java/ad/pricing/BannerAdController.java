/*
 * Controls one banner load. d picks an adapter by the network type in the event info, stores it in
 * currentAd, adds the banner type to the request map and starts a bid load. i decides whether the
 * controller may be released and tears the adapter down if so. Because both go through currentAd,
 * the adapter created by d is the one that i later pauses or destroys.
 */
package ad.pricing;

import java.util.HashMap;

import ad.model.AdEventInfo;

public final class BannerAdController extends com.mitavio.sdk.n0_2 {
    
    /**
     * Set only by d and cleared by i on release; it is null before any load and after release.
     */
    public AdapterBase currentAd;
    
    public BannerAdController(AdEventInfo info, double price, AdEventListener adEventListener) {
        super(info, price, adEventListener);
    }
    
    @Override
    public final boolean i() {
        boolean baseCanRelease = super.i();
        // Whenever the base allows release, canRelease below stays true, so the adapter is paused
        // first and then destroyed.
        if (baseCanRelease) {
            AdapterBase adapter = currentAd;
            if (adapter != null) {
                adapter.pauseAd();
            }
        }
        // Release is refused only when the base refuses and a current adapter's isNotLoaded
        // returns false; with no adapter, release goes ahead even if the base refused.
        boolean canRelease = true;
        if (!baseCanRelease) {
            AdapterBase adapter = currentAd;
            if (adapter != null ? !adapter.isNotLoaded() : false) {
                canRelease = false;
            }
        }
        // Both references are dropped after destroying, so this controller keeps no handle to a
        // released adapter.
        if (canRelease) {
            AdapterBase adapter = currentAd;
            if (adapter != null) {
                adapter.destroyAd();
            }
            currentAd = null;
            d = null;
        }
        return canRelease;
    }
    
    @Override
    public final void d(HashMap map) {
        AdEventInfo info = this.a_5;
        int networkType = info.networkType;
        app.ads.bridge.CallbackWrapper callback = new app.ads.bridge.CallbackWrapper(this, 18);
        AdapterBase adapter;
        // Type 4 builds a configured d1, type 6 an f, type 22 a j0 with v set to 50.0, and type 26
        // a BannerAdLoader; types 11 and 20 and any other value fall back to FbBannerAdapter.
        if (networkType != 4) {
            if (networkType != 6) {
                if (networkType != 11) {
                    if (networkType != 20) {
                        if (networkType != 22) {
                            if (networkType != 26) {
                                adapter = new FbBannerAdapter(callback);
                            } else {
                                BannerAdLoader loader = new BannerAdLoader(callback);
                                adapter = loader;
                                loader.setPlacementId("");
                                loader.setExtra("");
                            }
                        } else {
                            com.mitavio.sdk.j0 configuredAdapter = new com.mitavio.sdk.j0(callback);
                            adapter = configuredAdapter;
                            configuredAdapter.v = 50.0F;
                            configuredAdapter.w = "";
                            configuredAdapter.x = "";
                        }
                    } else {
                        adapter = new FbBannerAdapter(callback);
                    }
                } else {
                    adapter = new FbBannerAdapter(callback);
                }
            } else {
                adapter = new com.mitavio.sdk.f(callback);
            }
        } else {
            com.mitavio.sdk.d1 pricedAdapter = new com.mitavio.sdk.d1(callback);
            adapter = pricedAdapter;
            pricedAdapter.v = "";
            pricedAdapter.w = -1.0;
            pricedAdapter.x = "";
            pricedAdapter.y = -1.0;
            pricedAdapter.C = "";
        }
        currentAd = adapter;
        // Added before the load call so the adapter gets the banner type in the same map.
        map.put("type_banner", info.bannerType);
        adapter.loadBidAd(info.adUnitId, info.bannerSize, map);
    }
}
