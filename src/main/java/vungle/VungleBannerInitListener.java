/*
 * Builds and loads a banner once the Vungle SDK has initialized, using the sizes and placement
 * captured at construction. On success it creates a RelativeLayout container and sizes it from the
 * requested AdSize. It then creates a VungleBannerView, attaches a kind-0 VungleAdListener,
 * centers the banner in the container and starts the load. On an init error the error goes to the
 * result of j when that is non-null, and no view is built.
 */
package vungle;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.vungle.ads.VungleAdSize;
import com.vungle.ads.VungleBannerView;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class VungleBannerInitListener implements VungleInitializer.VungleInitializationListener {
    public final VungleInterstitialAdapter adapter;
    public final Context context;
    public final AdSize adSize;
    public final VungleAdSize vungleAdSize;
    public final String placementId;

    public VungleBannerInitListener(VungleInterstitialAdapter vungleInterstitialAdapter, Context context, AdSize adSize, VungleAdSize vungleAdSize, String placementId) {
        this.adapter = vungleInterstitialAdapter;
        this.context = context;
        this.adSize = adSize;
        this.vungleAdSize = vungleAdSize;
        this.placementId = placementId;
    }

    @Override // com.google.ads.mediation.vungle.VungleInitializer.VungleInitializationListener
    public final void onInitializeError(AdError adError) {
        adError.toString();
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    @Override // com.google.ads.mediation.vungle.VungleInitializer.VungleInitializationListener
    public final void onInitializeSuccess() {
        Context context = this.context;
        RelativeLayout relativeLayout = new RelativeLayout(context);
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        VungleInterstitialAdapter.m(vungleInterstitialAdapter, relativeLayout);
        AdSize adSize = this.adSize;
        int heightInPixels = adSize.getHeightInPixels(context);
        VungleAdSize vungleAdSize = this.vungleAdSize;
        // When the requested AdSize gives no positive pixel height, the Vungle size's height is
        // scaled by screen density. For example, a height of 50 at density 2.0 gives 100 pixels.
        if (heightInPixels <= 0) {
            heightInPixels = Math.round(vungleAdSize.getHeight() * context.getResources().getDisplayMetrics().density);
        }
        // The width always comes from the requested AdSize. Only the height has a fallback.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(adSize.getWidthInPixels(context), heightInPixels);
        VungleInterstitialAdapter.h(vungleInterstitialAdapter).setLayoutParams(layoutParams);
        VungleInterstitialAdapter.l(vungleInterstitialAdapter, new VungleBannerView(context, this.placementId, vungleAdSize));
        // The listener is attached before the load starts, so load events are forwarded through
        // the banner path.
        VungleInterstitialAdapter.g(vungleInterstitialAdapter).setAdListener(new VungleAdListener(vungleInterstitialAdapter, 0));
        // The banner is centered horizontally and vertically inside the container.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        VungleInterstitialAdapter.h(vungleInterstitialAdapter).addView(VungleInterstitialAdapter.g(vungleInterstitialAdapter), layoutParams2);
        // The load runs last, after the banner view is in its container and has its listener.
        VungleInterstitialAdapter.g(vungleInterstitialAdapter).load(null);
    }
}
