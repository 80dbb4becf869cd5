// Stand-in for com.applovin.impl.sdk.utils.JsonUtils, an internal part of the AppLovin SDK (not
// served by Maven Central): only what the app's own files name, doing nothing, as no ad is ever
// filled here.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    private JsonUtils() {
    }

    /** The array under key, or the default when there is none. */
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue) {
        JSONArray array = json == null ? null : json.optJSONArray(key);
        return array == null ? defaultValue : array;
    }
}
