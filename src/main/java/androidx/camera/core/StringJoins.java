package androidx.camera.core;

/**
 * The app's text joins and a step of interpolation: each join
 * writes its parts in the order given, except {@link #j}, which puts its prefix first.
 */
public final class StringJoins {
    private StringJoins() {
    }

    public static String m(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String g(Object value, Object suffix) {
        return String.valueOf(value) + suffix;
    }

    public static String l(Object key, Object value) {
        return String.valueOf(key) + value;
    }

    public static String n(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** [prefix] followed by [value], e.g. "user=42". */
    public static String j(long value, String prefix) {
        return prefix + value;
    }

    /** A builder that starts with [text]. */
    public static StringBuilder y(String text) {
        return new StringBuilder(text);
    }

    /** [from] moved by the span from [low] to [high] divided by [parts]: halving a range is b(max, min, 2, min). */
    public static float b(float high, float low, float parts, float from) {
        return (high - low) / parts + from;
    }
}
