/*
 * Single Audience Network native listener shared by two adapters: type 0 means target is an
 * FbBannerAdapter and type 1 an FbNativeAdapter. Each callback switches on type and forwards the
 * event to the matching adapter's own method, so banner and native ads see the same sequence of
 * calls.
 */
package ad.pricing;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public final class NativeAdListenerAdapter implements NativeAdListener {
    public final int type;
    public final AdapterBase target;

    public NativeAdListenerAdapter(String placementId, FbBannerAdapter banner) {
        this.type = 0;
        this.target = banner;
    }

    public NativeAdListenerAdapter(FbNativeAdapter nativeAdapter) {
        this.type = 1;
        this.target = nativeAdapter;
    }

    private final void onAdExpired(Ad ad) {
    }

    private final void onAdRefreshed(Ad ad) {
    }

    public final void onAdClicked(Ad ad) {
        // Any type other than 0 is treated as native; both constructors set type together with a
        // target of the matching class, so the cast never mismatches.
        switch (this.type) {
            case 0:
                FbBannerAdapter banner = (FbBannerAdapter) this.target;
                banner.B0();
                break;
            default:
                FbNativeAdapter nativeAdapter = (FbNativeAdapter) this.target;
                nativeAdapter.B0();
        }
    }

    public final void onAdLoaded(Ad ad) {
        // Load success calls N0 with 11 and then M0, in that order, on whichever adapter is the
        // target.
        switch (this.type) {
            case 0:
                AdapterBase banner = (FbBannerAdapter) this.target;
                banner.N0(11);
                banner.M0();
                break;
            default:
                AdapterBase nativeAdapter = (FbNativeAdapter) this.target;
                nativeAdapter.N0(11);
                nativeAdapter.M0();
        }
    }

    public final void onError(Ad ad, AdError error) {
        FbBannerAdapter banner;
        // Errors pass the Audience Network code and message unchanged to E0.
        switch (this.type) {
            case 0:
                banner = (FbBannerAdapter) this.target;
                int bannerErrorCode = error.getErrorCode();
                String bannerErrorMessage = error.getErrorMessage();
                banner.E0(bannerErrorCode, bannerErrorMessage);
                break;
            default:
                FbNativeAdapter nativeAdapter = (FbNativeAdapter) this.target;
                int errorCode = error.getErrorCode();
                String errorMessage = error.getErrorMessage();
                nativeAdapter.E0(errorCode, errorMessage);
        }
    }

    public final void onLoggingImpression(Ad ad) {
        // Impressions go to P0 only; no tracker is touched here, unlike the rewarded listener.
        switch (this.type) {
            case 0:
                FbBannerAdapter banner = (FbBannerAdapter) this.target;
                banner.P0();
                break;
            default:
                FbNativeAdapter nativeAdapter = (FbNativeAdapter) this.target;
                nativeAdapter.P0();
        }
    }

    public final void onMediaDownloaded(Ad ad) {
        // Media downloads are ignored for both types.
        switch (this.type) {
            case 0:
            default:
        }
    }
}
