package ad.pricing;

/**
 * Immutable width, height and timestamp; the annotations give the short JSON names each field is
 * stored under.
 */
public final class ConfigEntry {

    @json.JsonKey("iza1")
    private final int width;

    @json.JsonKey("hdty")
    private final int height;

    @json.JsonKey("pqwj")
    private final long timestamp;

    public ConfigEntry(int w, int h, long ts) {
        this.width = w;
        this.height = h;
        this.timestamp = ts;
    }
}
