/*
 * Turns a JSONObject into an AppConfig using the given VastEventSender, and may throw
 * JSONException.
 */
package config;

import org.json.JSONException;
import org.json.JSONObject;

import vast.VastEventSender;

public interface AppConfigParser {
    AppConfig parse(VastEventSender executor, JSONObject jsonObject) throws JSONException;
}
