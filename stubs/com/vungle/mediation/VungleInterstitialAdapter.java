// Stand-in for com.vungle.mediation.VungleInterstitialAdapter (the Google Mobile Ads SDK and its
// mediation adapters, not served by Maven Central). Its members with shrunk names are the adapter's
// field accessors that the app's copies of its listeners name.
package com.vungle.mediation;

import android.widget.RelativeLayout;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.VungleBannerView;

public final class VungleInterstitialAdapter implements MediationInterstitialAdapter, MediationBannerAdapter {
    private MediationBannerListener bannerListener;
    private MediationInterstitialListener interstitialListener;
    private RelativeLayout bannerLayout;
    private VungleBannerView bannerView;
    private InterstitialAd interstitialAd;

    public static VungleBannerView g(VungleInterstitialAdapter adapter) {
        return adapter.bannerView;
    }

    public static RelativeLayout h(VungleInterstitialAdapter adapter) {
        return adapter.bannerLayout;
    }

    public static InterstitialAd i(VungleInterstitialAdapter adapter) {
        return adapter.interstitialAd;
    }

    public static MediationBannerListener j(VungleInterstitialAdapter adapter) {
        return adapter.bannerListener;
    }

    public static MediationInterstitialListener k(VungleInterstitialAdapter adapter) {
        return adapter.interstitialListener;
    }

    public static void l(VungleInterstitialAdapter adapter, VungleBannerView bannerView) {
        adapter.bannerView = bannerView;
    }

    public static void m(VungleInterstitialAdapter adapter, RelativeLayout bannerLayout) {
        adapter.bannerLayout = bannerLayout;
    }

    public static void n(VungleInterstitialAdapter adapter, InterstitialAd interstitialAd) {
        adapter.interstitialAd = interstitialAd;
    }
}
