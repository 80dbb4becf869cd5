/*
 * An AdapterLoader whose shared DEFAULT instance, built with 3, creates an AdSourceFactory for
 * each native key.
 */
package ad.pricing;

public final class NativeSourceFactory extends AdapterLoader {

    public final static NativeSourceFactory DEFAULT = new NativeSourceFactory(3);

    public NativeSourceFactory(int priority) {
        super(priority);
    }

    @Override
    public com.mitavio.sdk.r0_2 createAd(String key) {
        // Native units share lock3 and use source variant 2.
        return new AdSourceFactory(key, LockHolder.lock3, 2);
    }
}
