/*
 * Gson-mapped group pairing an integer code under pc with a list of config entries under pd; lists
 * of these groups appear in AdResponse and ConfigBundle.
 */
package ad.pricing;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class PriceGroup {
    
    @SerializedName("pd")
    @NotNull
    private List<AdConfigEntry> entries;
    
    @SerializedName("pc")
    private int code;
    
    public final List<AdConfigEntry> getEntries() {
        return this.entries;
    }
    
    public final int getCode() {
        return this.code;
    }
    
    @Override
    public final String toString() {
        return "";
    }
}
