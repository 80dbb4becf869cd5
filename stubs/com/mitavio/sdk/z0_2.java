// Stand-in for the mediation ad SDK's TopOn network initializer (type 26; not served): it keeps the
// placements whose ads are cached. No network initializer is registered here (see AdHelper).
package com.mitavio.sdk;

import java.util.concurrent.ConcurrentHashMap;

public abstract class z0_2 extends ad.pricing.SdkInitializer {
    public final ConcurrentHashMap<String, Object> c = new ConcurrentHashMap<>();
}
