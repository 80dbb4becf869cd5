package ad.pricing;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * A bundle of two price-group lists and nested entry groups, read from the JSON keys pk, pl and
 * pj. It also inherits the BasePricingResponse fields.
 */
public final class ConfigBundle extends BasePricingResponse {
    
    @SerializedName("pk")
    @NotNull
    private List<PriceGroup> primaryList;
    
    @SerializedName("pl")
    @NotNull
    private List<PriceGroup> secondaryList;
    
    @SerializedName("pj")
    @NotNull
    private List<List<AdConfigEntry>> groupedItems;
    
    public final List<PriceGroup> getPrimaryList() {
        return this.primaryList;
    }
    
    public final List<PriceGroup> getSecondaryList() {
        return this.secondaryList;
    }
    
    public final List<List<AdConfigEntry>> getGroupedItems() {
        return this.groupedItems;
    }
    
    @Override
    public final String toString() {
        return "";
    }
}
