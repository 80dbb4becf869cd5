/*
 * Gson model wrapping a list of ReportData under "ctgz"; the no-argument constructor leaves the
 * list null, so getItems can return null.
 */
package ad.pricing;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ConfigList {

    @SerializedName("ctgz")
    private final List<ReportData> items;

    public ConfigList(ArrayList items) {
        this.items = items;
    }

    public ConfigList() {
        this.items = null;
    }

    public final List getItems() {
        return items;
    }

    @Override
    public final String toString() {
        return "";
    }
}
