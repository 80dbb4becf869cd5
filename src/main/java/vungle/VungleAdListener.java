/*
 * Relays ad lifecycle events from the Vungle SDK listeners to the mediation callbacks reached
 * through the adapter. Kind 0 is the banner path, created by the banner init listener, and
 * forwards to the result of j. Any other kind is the interstitial path and forwards to the result
 * of k. Each forward is skipped when that result is null. Load failures are first converted from
 * VungleError to AdError with VungleMediationAdapter.getAdError.
 */
package vungle;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.VungleError;
import com.vungle.mediation.VungleInterstitialAdapter;

/**
 * Implements both the banner and the interstitial listener, so one class covers both ad formats,
 * with kind fixed for each instance.
 */
public final class VungleAdListener implements BannerAdListener, InterstitialAdListener {
    public final int kind;
    public final VungleInterstitialAdapter adapter;

    public VungleAdListener(VungleInterstitialAdapter vungleInterstitialAdapter, int kind) {
        this.kind = kind;
        this.adapter = vungleInterstitialAdapter;
    }

    @Override
    public final void onAdClicked(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        switch (this.kind) {
            case 0:
                // A banner click is reported as both a click and an open. The interstitial path
                // reports only the click, because its open is reported from onAdStart.
                if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
                    VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
                    return;
                }
                return;
            default:
                if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdEnd(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        switch (this.kind) {
            case 0:
                // The banner path ignores the end of the ad. On the interstitial path the end is
                // reported as a close.
                return;
            default:
                if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClosed(vungleInterstitialAdapter);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        switch (this.kind) {
            case 0:
                // The SDK error is converted before forwarding, so the mediation callback receives
                // an AdError rather than a VungleError.
                AdError adError = VungleMediationAdapter.getAdError(vungleError);
                adError.toString();
                if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
                    return;
                }
                return;
            default:
                AdError adError2 = VungleMediationAdapter.getAdError(vungleError);
                adError2.toString();
                if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
        switch (this.kind) {
            case 0:
                VungleMediationAdapter.getAdError(vungleError).toString();
                return;
            default:
                VungleMediationAdapter.getAdError(vungleError).toString();
                return;
        }
    }

    @Override
    public final void onAdImpression(BaseAd baseAd) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onAdLeftApplication(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        // Leaving the application is forwarded on both paths, to the result of j or of k.
        switch (this.kind) {
            case 0:
                if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
                    return;
                }
                return;
            default:
                if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        // A successful load reaches the result of j for banners and the result of k for
        // interstitials.
        switch (this.kind) {
            case 0:
                if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
                    return;
                }
                return;
            default:
                if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdStart(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        switch (this.kind) {
            case 0:
                // Only the interstitial path reports an open at start. The banner path reports its
                // open together with the click.
                return;
            default:
                if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
                    return;
                }
                return;
        }
    }

    private final void onAdPrepared(BaseAd baseAd) {}

    private final void onAdRewarded(BaseAd baseAd) {}

    private final void onAdVisible(BaseAd baseAd) {}

    private final void onAdDismissed(BaseAd baseAd) {}
}
