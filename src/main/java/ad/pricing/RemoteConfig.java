/*
 * Gson-mapped settings holding a ConfigList, an enabled flag and a count; missing keys keep the
 * defaults null, true and 0.
 */
package ad.pricing;

import com.google.gson.annotations.SerializedName;

public final class RemoteConfig {

    public final ConfigList getConfigList() {
        return configList;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @SerializedName("sbdz")
    private ConfigList configList = null;

    @SerializedName("t275")
    private boolean enabled = true;

    @SerializedName("wac3")
    private int count = 0;
}
