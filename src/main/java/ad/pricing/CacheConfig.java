/*
 * Parses a JSON string into a map of AdConfigBean entries keyed by entry name, and reads entry "1"
 * back as a plain list. parse reads the entries value under AdKeys.entriesKey as text and parses
 * that text again as an object. It also reads each entry's data as text and parses it as a JSON
 * array.
 */
package ad.pricing;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CacheConfig extends BasePricingResponse {
    /**
     * Maps each entry name to its AdConfigBean; the implicit constructor leaves it null and parse
     * fills it.
     */
    public ConcurrentHashMap entries;

    @Override
    public final String toString() {
        return "";
    }

    /**
     * Entry "1" lists the ad formats whose creatives are read (AdInfoParser); null when the config
     * has no such entry.
     */
    public final java.util.List<Object> getPrimaryConfig() {
        AdConfigBean bean = entries == null ? null : (AdConfigBean) entries.get("1");
        if (bean == null || bean.data == null) return null;
        // Elements are copied one by one with opt, so they keep their JSON types, such as
        // JSONObject, String or Number.
        java.util.ArrayList<Object> list = new java.util.ArrayList<>();
        for (int i = 0; i < bean.data.length(); i++) list.add(bean.data.opt(i));
        return list;
    }

    public static CacheConfig parse(String json) {
        // Null or empty input, a missing entries value, malformed JSON and a map with no usable
        // entries all give null, never an empty config.
        if (TextUtils.isEmpty(json)) return null;
        try {
            JSONObject root = new JSONObject(json);
            String entriesStr = root.optString(AdKeys.entriesKey);
            if (TextUtils.isEmpty(entriesStr)) return null;
            ConcurrentHashMap map = new ConcurrentHashMap<>();
            JSONObject entriesObj = new JSONObject(entriesStr);
            Iterator<String> it = entriesObj.keys();
            while (it.hasNext()) {
                // Each entry has its own try, so a bad entry is skipped without losing the ones
                // already read or those after it.
                try {
                    String key = it.next();
                    JSONObject obj = entriesObj.optJSONObject(key);
                    // An entry whose value is not a JSON object is skipped.
                    if (obj == null) continue;
                    AdConfigBean bean = new AdConfigBean();
                    bean.name = obj.optString(AdKeys.nameKey);
                    String dataStr = obj.optString(AdKeys.dataKey);
                    // An empty or absent data string leaves bean.data null, which makes
                    // getPrimaryConfig return null for that entry.
                    if (!TextUtils.isEmpty(dataStr)) {
                        bean.data = new JSONArray(dataStr);
                    }
                    map.put(key, bean);
                } catch (Exception ignored) {}
            }
            if (map.isEmpty()) return null;
            CacheConfig cfg = new CacheConfig();
            cfg.entries = map;
            return cfg;
        } catch (Exception e) {
            return null;
        }
    }
}
