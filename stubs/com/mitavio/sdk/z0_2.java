// Stand-in for the mediation ad SDK's shrunk com.mitavio.sdk.z0_2 (not served): the TopOn network
// initializer (type 26), which keeps the loaded ads by placement id in c. Nothing is ever cached here.
package com.mitavio.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.pricing.InitCallbackAdapter;
import ad.pricing.SdkInitializer;

public final class z0_2 extends SdkInitializer {
    /** Loaded ads by placement id. */
    public final Map<String, Object> c = new ConcurrentHashMap<>();

    @Override public String buildKey(double value, String key) { return key == null ? "" : key; }
    @Override public String buildUrl(String path, double value, l2_2 params) { return path == null ? "" : path; }
    @Override public String buildToken(double value, String token) { return token == null ? "" : token; }
    @Override public String getVersion() { return ""; }
    @Override public void reportError(InitCallbackAdapter target) { }
}
