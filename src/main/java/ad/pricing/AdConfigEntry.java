/*
 * Gson-mapped entry with three string keys read from the JSON names pe, pf and pg; it has no
 * constructor that sets them, so their values come only from deserialization.
 */
package ad.pricing;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class AdConfigEntry {
    
    @SerializedName("pe")
    @NotNull
    private String primaryKey;
    
    /**
     * Mapped from pg, while secondaryKey below takes pf, so field order does not follow key order.
     */
    @SerializedName("pg")
    @NotNull
    private String tertiaryKey;
    
    @SerializedName("pf")
    @NotNull
    private String secondaryKey;
    
    public final String getPrimaryKey() {
        return this.primaryKey;
    }
    
    public final String getTertiaryKey() {
        return this.tertiaryKey;
    }
    
    public final String getSecondaryKey() {
        return this.secondaryKey;
    }
    
    @Override
    public final String toString() {
        return "";
    }
}
