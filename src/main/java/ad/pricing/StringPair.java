/*
 * Gson model of two strings read from "pa" and "pb", exposed through getters only; toString
 * returns an empty string.
 */
package ad.pricing;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public final class StringPair {
    @SerializedName("pa")
    @NotNull
    private String first;

    @SerializedName("pb")
    @NotNull
    private String second;

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }

    @Override
    public final String toString() {
        return "";
    }
}
