/*
 * An AdapterLoader whose shared DEFAULT instance, built with 2, creates an AdSourceFactory for
 * each interstitial key. BidAdapter looks up sources in this instance's sources map.
 */
package ad.pricing;

public final class InterstitialSourceFactory extends AdapterLoader {

    public final static InterstitialSourceFactory DEFAULT = new InterstitialSourceFactory(2);

    public InterstitialSourceFactory(int priority) {
        super(priority);
    }

    @Override
    public com.mitavio.sdk.r0_2 createAd(String key) {
        // Interstitial units share lock2 and use source variant 1.
        return new AdSourceFactory(key, LockHolder.lock2, 1);
    }
}
