/*
 * Gson model holding two lists of PriceGroup read from the JSON keys "pk" and "pl", on top of the
 * fields of BasePricingResponse. Both lists are returned as stored, and toString returns an empty
 * string.
 */
package ad.pricing;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public final class AdRuleConfig extends BasePricingResponse {
    @SerializedName("pk")
    @NotNull
    private List<PriceGroup> pkRules;

    @SerializedName("pl")
    @NotNull
    private List<PriceGroup> plRules;

    public final List getPkRules() {
        return pkRules;
    }

    public final List getPlRules() {
        return plRules;
    }

    @Override
    public final String toString() {
        return "";
    }
}
