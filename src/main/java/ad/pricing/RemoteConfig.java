package ad.pricing;

import json.JsonKey;

public final class RemoteConfig {

    public final ConfigList getConfigList() {
        return configList;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * The JSON keys are fixed strings, so stored and remote data must use these exact names.
     */
    @JsonKey("sbdz")
    private ConfigList configList = null;

    /**
     * enabled stays true when the key is absent from the JSON.
     */
    @JsonKey("t275")
    private boolean enabled = true;

    @JsonKey("wac3")
    private int count = 0;
}
