/*
 * Singleton loader for type 1 whose createAd builds each source as an AdSourceFactory with the
 * instance id, LockHolder.lock1 and variant 0.
 */
package ad.pricing;

import com.mitavio.sdk.r0_2;

public final class BannerCache extends AdapterLoader {
    public static final BannerCache INSTANCE = new BannerCache(1);

    public BannerCache(int type) {
        super(type);
    }

    @Override
    public final r0_2 createAd(String instanceId) {
        return new AdSourceFactory(instanceId, LockHolder.lock1, 0);
    }
}
