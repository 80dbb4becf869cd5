/*
 * Process-wide cache of MovingAverage objects by key, backed by AdSdkMmkvStore as Gson JSON;
 * storage is used only while AdSdkCore has a context.
 */
package ad.pricing;

import java.util.HashMap;

import app.format.StringHelpers;

public abstract class PriceAverages {

    public static double getAverage(String key) {
        HashMap cache = PriceAverages.cache;
        MovingAverage data = (MovingAverage) cache.get(key);
        // On a cache miss the stored JSON is read; a missing entry becomes "", which Gson parses
        // to null, so a fresh MovingAverage with average 0.0 is created and saved.
        if (data == null) {
            MovingAverage mavg = null;
            if (com.mitavio.sdk.api.AdSdkCore.INSTANCE.getContext() != null) {
                AdSdkMmkvStore store = AdSdkMmkvStore.INSTANCE;
                String json = store.getString("EYIsiMva" + key);
                if (json == null) {
                    json = "";
                }
                mavg = GsonHolder.gson.fromJson(json, MovingAverage.class);
            }
            if (mavg == null) {
                mavg = new MovingAverage(key);
                save(key, mavg);
            }
            data = mavg;
            // Later calls for this key use the cached object; MovingAverage.addSample keeps the
            // stored copy current by calling save.
            cache.put(key, data);
        }
        return data.getAverage();
    }

    public static void save(String key, MovingAverage value) {
        if (com.mitavio.sdk.api.AdSdkCore.INSTANCE.getContext() != null) {
            AdSdkMmkvStore store = AdSdkMmkvStore.INSTANCE;
            String storeKey = StringHelpers.concatPair("EYIsiMva", key);
            String jsonStr = GsonHolder.gson.toJson(value);
            store.putString(storeKey, jsonStr);
        }
    }

    public static final HashMap cache = new HashMap();
}
