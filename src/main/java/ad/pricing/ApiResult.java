package ad.pricing;

import json.JsonKey;

/**
 * Server response envelope; only the nested config block is exposed.
 */
public final class ApiResult {

    @JsonKey("code")
    private int code;

    @JsonKey("m8za")
    private String message;

    @JsonKey("t275")
    private boolean hasFlag;

    @JsonKey("y5x5")
    private String label;

    @JsonKey("sbdz")
    private ConfigBlock block;

    /**
     * May be null when the response lacks the "sbdz" field.
     */
    public final ConfigBlock getBlock() {
        return block;
    }

    @Override
    public final String toString() {
        return "";
    }
}
