package ad.pricing;

/**
 * Builds interstitial ad sources; the shared DEFAULT instance uses priority 2 and is the map
 * BidAdapter reads.
 */
public final class InterstitialSourceFactory extends AdapterLoader {

    public final static InterstitialSourceFactory DEFAULT = new InterstitialSourceFactory(2);

    public InterstitialSourceFactory(int priority) {
        super(priority);
    }

    @Override
    public com.mitavio.sdk.r0_2 createAd(String key) {
        // Interstitial sources are BannerAdSource instances tagged INTERSTITIAL with 1 as the last
        // argument.
        return new BannerAdSource(key, AdType.INTERSTITIAL, 1);
    }
}
