package androidx.camera.core;

/**
 * The app's text joins and a step of interpolation: each join
 * writes its parts in the order given, except {@link #prefixed}, which puts its prefix first.
 */
public final class StringJoins {
    private StringJoins() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String withSuffix(Object value, Object suffix) {
        return String.valueOf(value) + suffix;
    }

    public static String joinKey(Object key, Object value) {
        return String.valueOf(key) + value;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** [prefix] followed by [value], e.g. "user=42". */
    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }

    /** A builder that starts with [text]. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** [from] moved by the span from [low] to [high] divided by [parts]: halving a range is plusSpanPart(max, min, 2, min). */
    public static float plusSpanPart(float high, float low, float parts, float from) {
        return (high - low) / parts + from;
    }
}
