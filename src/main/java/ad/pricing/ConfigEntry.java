/*
 * An immutable, Gson-serialisable record of a width, a height and a timestamp, stored under short
 * serialized names that JSON keys must match.
 */
package ad.pricing;

public final class ConfigEntry {

    @com.google.gson.annotations.SerializedName("iza1")
    private final int width;

    @com.google.gson.annotations.SerializedName("hdty")
    private final int height;

    @com.google.gson.annotations.SerializedName("pqwj")
    private final long timestamp;

    public ConfigEntry(int w, int h, long ts) {
        this.width = w;
        this.height = h;
        this.timestamp = ts;
    }
}
