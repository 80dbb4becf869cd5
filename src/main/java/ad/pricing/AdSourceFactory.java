/*
 * Creates the per-format ad object for a source, chosen by the type fixed at construction; name
 * and the UnitCounter go to the r0_2 constructor.
 */
package ad.pricing;

import ad.model.AdEventInfo;

public final class AdSourceFactory extends com.mitavio.sdk.r0_2 {

    public AdSourceFactory(String name, UnitCounter lock, int type) {
        super(name, lock);
        this.type = type;
    }

    @Override
    public final com.mitavio.sdk.n0_2 a(AdEventInfo info, double price, AdEventListener listener) {
        // Types 0 to 3 map to banner, interstitial, native and rewarded classes; any other value,
        // such as 4 or -1, yields a NativeAdController.
        switch (type) {
            case 0:
                return new BannerAdController(info, price, listener);
            case 1:
                return new InterstitialMediationAd(info, price, listener);
            case 2:
                return new NativeMediationAd(info, price, listener);
            case 3:
                return new RewardedMediationAd(info, price, listener);
            default:
                return new NativeAdController(info, price, listener);
        }
    }

    public final int type;
}
