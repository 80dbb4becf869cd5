/*
 * Gson model of a response with a code, a message, a flag, a label and a nested ConfigBlock. Only
 * the block has a getter, and toString returns an empty string.
 */
package ad.pricing;

import com.google.gson.annotations.SerializedName;

public final class ApiResult {

    @SerializedName("code")
    private int code;

    @SerializedName("m8za")
    private String message;

    @SerializedName("t275")
    private boolean hasFlag;

    @SerializedName("y5x5")
    private String label;

    @SerializedName("sbdz")
    private ConfigBlock block;

    public final ConfigBlock getBlock() {
        return block;
    }

    @Override
    public final String toString() {
        return "";
    }
}
