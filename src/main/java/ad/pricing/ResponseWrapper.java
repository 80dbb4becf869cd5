/*
 * Gson model that writes a list of ReportData under "ctgz", the same key ConfigList uses; the list
 * is fixed at construction.
 */
package ad.pricing;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public final class ResponseWrapper {

    @SerializedName("ctgz")
    @NotNull
    private final List<ReportData> items;

    public ResponseWrapper(ArrayList items) {
        this.items = items;
    }
}
