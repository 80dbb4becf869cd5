package ad.pricing;

/**
 * Builds native ad sources; the shared DEFAULT instance uses priority 3.
 */
public final class NativeSourceFactory extends AdapterLoader {

    public final static NativeSourceFactory DEFAULT = new NativeSourceFactory(3);

    public NativeSourceFactory(int priority) {
        super(priority);
    }

    @Override
    public com.mitavio.sdk.r0_2 createAd(String key) {
        // Native sources are BannerAdSource instances tagged NATIVE with 2 as the last argument.
        return new BannerAdSource(key, AdType.NATIVE, 2);
    }
}
