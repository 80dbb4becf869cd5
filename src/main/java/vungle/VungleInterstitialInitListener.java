/*
 * Creates and loads a Vungle interstitial once SDK initialization completes, using the context,
 * placement and AdConfig captured at construction. On success the new InterstitialAd is passed to
 * n, given a kind-1 VungleAdListener and loaded. On an init error the failure goes straight to the
 * MediationInterstitialListener stored at construction.
 */
package vungle;

import android.content.Context;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.vungle.ads.AdConfig;
import com.vungle.ads.InterstitialAd;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class VungleInterstitialInitListener implements VungleInitializer.VungleInitializationListener {
    public final VungleInterstitialAdapter adapter;
    public final Context context;
    public final AdConfig adConfig;
    public final MediationInterstitialListener listener;
    public final String placementId;

    public VungleInterstitialInitListener(VungleInterstitialAdapter vungleInterstitialAdapter, Context context, String placementId, AdConfig adConfig, MediationInterstitialListener mediationInterstitialListener) {
        this.adapter = vungleInterstitialAdapter;
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
        this.listener = mediationInterstitialListener;
    }

    @Override // com.google.ads.mediation.vungle.VungleInitializer.VungleInitializationListener
    public final void onInitializeError(AdError adError) {
        // The error goes to the listener given at construction, not to one read from the adapter
        // as on the banner init path.
        this.listener.onAdFailedToLoad(this.adapter, adError);
        adError.toString();
    }

    @Override // com.google.ads.mediation.vungle.VungleInitializer.VungleInitializationListener
    public final void onInitializeSuccess() {
        InterstitialAd interstitialAd = new InterstitialAd(this.context, this.placementId, this.adConfig);
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        VungleInterstitialAdapter.n(vungleInterstitialAdapter, interstitialAd);
        // The listener is attached before load is called, so load results are forwarded through
        // the interstitial path.
        VungleInterstitialAdapter.i(vungleInterstitialAdapter).setAdListener(new VungleAdListener(vungleInterstitialAdapter, 1));
        VungleInterstitialAdapter.i(vungleInterstitialAdapter).load(null);
    }
}
