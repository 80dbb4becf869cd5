/*
 * Pricing response that adds a list of string pairs under ph and a list of price groups under pi
 * to the inherited count, ids, time and label fields, all filled in by Gson.
 */
package ad.pricing;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class AdResponse extends BasePricingResponse {
    
    @SerializedName("ph")
    @NotNull
    private List<StringPair> items;
    
    @SerializedName("pi")
    @NotNull
    private List<PriceGroup> groups;
    
    public final List<StringPair> getItems() {
        return this.items;
    }
    
    public final List<PriceGroup> getGroups() {
        return this.groups;
    }
    
    @Override
    public final String toString() {
        return "";
    }
}
