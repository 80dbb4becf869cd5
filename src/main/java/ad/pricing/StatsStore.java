/*
 * Keeps one PriceBucketManager per placement in an in-memory map and saves it as Gson JSON in
 * MMKV, under a key made from a fixed prefix and the placement id. increase, decrease and reset
 * each fetch or create the manager, record the price on it and save it straight away, printing and
 * swallowing any error. load restores a saved manager into the map, so it has to run before the
 * first update of a placement; otherwise get creates a fresh manager and the updates apply to
 * that.
 */
package ad.pricing;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import app.format.StringHelpers;

public abstract class StatsStore {
    /**
     * Maps placement id to PriceBucketManager; load and get fill it.
     */
    public static final HashMap cache = new HashMap<>();

    /**
     * Records the price as an impression on the placement's manager, then saves it.
     */
    public static void increase(double price, String placementId) {
        try {
            PriceBucketManager pbm = get(placementId);
            if (pbm != null) {
                pbm.recordImpression(price);
                save(placementId, pbm);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Records the price as a request on the placement's manager, then saves it.
     */
    public static void decrease(double price, String placementId) {
        try {
            PriceBucketManager pbm = get(placementId);
            if (pbm != null) {
                pbm.recordRequest(price);
                save(placementId, pbm);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Records the price as a show on the placement's manager, then saves it.
     */
    public static void reset(double price, String placementId) {
        try {
            PriceBucketManager pbm = get(placementId);
            if (pbm != null) {
                pbm.recordShow(price);
                save(placementId, pbm);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void load(String placementId) {
        PriceBucketManager pbm;

        // Without an SDK context nothing is read and the map stays as it is.
        if (com.mitavio.sdk.api.AdSdkCore.INSTANCE.getContext() != null) {
            MMKV mmkv = AdSdkMmkvStore.INSTANCE.getInstance();
            String val = AdSdkMmkvStore.INSTANCE.getString("o6LkmKA1" + placementId);
            if (val == null) {
                val = "";
            }
            pbm = GsonHolder.gson.fromJson(val, PriceBucketManager.class);
        } else {
            pbm = null;
        }

        // Only a non-null result replaces the cached manager; fromJson throws on malformed JSON,
        // and load does not catch that.
        if (pbm != null) {
            cache.put(placementId, pbm);
        }
    }

    /**
     * Returns the cached manager, or creates, caches and returns a new one, so it never returns
     * null and never reads MMKV.
     */
    public static PriceBucketManager get(String placementId) {
        if (cache.containsKey(placementId)) {
            return (PriceBucketManager)cache.get(placementId);
        }
        PriceBucketManager pbm = new PriceBucketManager(placementId);
        cache.put(placementId, pbm);
        return pbm;
    }

    public static void save(String placementId, PriceBucketManager pbm) {
        // Without an SDK context nothing is written, and the change stays only in memory.
        if (com.mitavio.sdk.api.AdSdkCore.INSTANCE.getContext() != null) {
            MMKV mmkv = AdSdkMmkvStore.INSTANCE.getInstance();
            String key = StringHelpers.concatPair("o6LkmKA1", placementId);
            String json = GsonHolder.gson.toJson(pbm);
            AdSdkMmkvStore.INSTANCE.putString(key, json);
        }
    }
}
