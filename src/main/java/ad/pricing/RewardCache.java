/*
 * Singleton loader for type 5 whose createAd builds each source as an AdSourceFactory with the
 * instance id, LockHolder.lock5 and variant 4.
 */
package ad.pricing;

import com.mitavio.sdk.r0_2;

public final class RewardCache extends AdapterLoader {
    public static final RewardCache INSTANCE = new RewardCache(5);

    public RewardCache(int type) {
        super(type);
    }

    @Override
    public final r0_2 createAd(String instanceId) {
        return new AdSourceFactory(instanceId, LockHolder.lock5, 4);
    }
}
