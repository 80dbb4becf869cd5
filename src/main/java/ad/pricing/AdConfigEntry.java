package ad.pricing;

import json.JsonKey;

import org.jetbrains.annotations.NotNull;

/**
 * A JSON entry with three string keys read under short wire names. toString returns an empty
 * string, so logging never shows the values.
 */
public final class AdConfigEntry {
    
    @JsonKey("pe")
    @NotNull
    private String primaryKey;
    
    @JsonKey("pg")
    @NotNull
    private String tertiaryKey;
    
    @JsonKey("pf")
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
