package app.format;

import android.net.Uri;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static helpers that fold fixed chains of appends and surface setup into single calls.
 */
public abstract class StringHelpers {
    public static StringBuilder newBuilderFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
    public static List newSynchronizedList() { return Collections.synchronizedList(new ArrayList()); }
    /**
     * Both configs go into the same combination, first t1/s1 and then t2/s2, so their order in the
     * combination follows the argument order.
     */
    public static void addTwoSurfaceConfigs(ConfigType t1, ConfigSize s1, SurfaceCombination combo, ConfigType t2, ConfigSize s2) {
        combo.addSurfaceConfig(SurfaceConfig.create(t1, s1));
        combo.addSurfaceConfig(SurfaceConfig.create(t2, s2));
    }
    /**
     * Adds the first two values and subtracts the last two. For example, 10 + 5 - 3 - 2 = 10.
     * Overflow wraps silently, as with any int arithmetic.
     */
    public static int netSum(int a, int b, int c, int d) { return a + b - c - d; }
    /**
     * r is taken in radians. With scale 2 and offset 1 the result always lies in [-1, 3].
     */
    public static double sinScaleOffset(double r, double scale, double offset) { return Math.sin(r) * scale + offset; }
    /**
     * Shifts value so inMin maps to offset, then scales. For example, value 5, inMin 2, scale 3
     * and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float value, float inMin, float scale, float offset) { return (value - inMin) * scale + offset; }
    public static int sumFour(int a, int b, int c, int d) { return a + b + c + d; }
    /**
     * The config is added to combo, but cloneSource is what gets appended to the list. A fresh
     * empty combination comes back, so callers continue building on the returned object rather
     * than on combo.
     */
    public static SurfaceCombination addConfigAndAppend(ConfigType t, ConfigSize s, SurfaceCombination combo, ArrayList list, SurfaceCombination cloneSource) {
        combo.addSurfaceConfig(SurfaceConfig.create(t, s));
        list.add(cloneSource);
        return new SurfaceCombination();
    }
    /**
     * Stores combo and hands back a new empty combination for the next group. Callers must not
     * keep adding to the stored one.
     */
    public static SurfaceCombination appendCombination(ArrayList list, SurfaceCombination combo) {
        list.add(combo);
        return new SurfaceCombination();
    }
    /**
     * An offset of 1 gives the last element. An offset of 0 or above the size throws
     * IndexOutOfBoundsException.
     */
    public static Object elementFromEnd(int offset, List list) { return list.get(list.size() - offset); }
    public static String concatFloat(float f, String suffix) { return f + suffix; }
    public static String joinWithInt(int n, String a, String b) { return new StringBuilder(a).append(n).append(b).toString(); }
    /**
     * A null exception message is appended as the text "null". The builder passed in is modified.
     */
    public static String appendErrorMessage(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }
    public static String concatInt(String s, int n) { return new StringBuilder(s).append(n).toString(); }
    public static String concatUri(String s, Uri u) { return new StringBuilder(s).append(u).toString(); }
    public static String concatPair(String a, String b) { return new StringBuilder(a).append(b).toString(); }
    public static String concatThree(String a, String b, String c) { return new StringBuilder(a).append(b).append(c).toString(); }
    public static String concatFour(String a, String b, String c, String d) { return new StringBuilder(a).append(b).append(c).append(d).toString(); }
    public static String concatFive(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e).toString(); }
    /**
     * These append helpers mutate the caller's builder, then return its full contents rather than
     * only the appended part.
     */
    public static String appendIntChar(StringBuilder builder, int n, char ch) {
        builder.append(n);
        builder.append(ch);
        return builder.toString();
    }
    public static String appendLongString(StringBuilder builder, long n, String tail) {
        builder.append(n);
        builder.append(tail);
        return builder.toString();
    }
    /**
     * The float is appended before tail, even though tail comes first in the parameter list.
     */
    public static String appendFloatThenString(StringBuilder builder, String tail, float f) {
        builder.append(f);
        builder.append(tail);
        return builder.toString();
    }
    public static String appendIntThenString(StringBuilder builder, String tail, int n) {
        builder.append(n);
        builder.append(tail);
        return builder.toString();
    }
    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
    public static String appendThreeStrings(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }
    public static String appendBooleanString(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
    /**
     * Produces p1, n, p2, column and p3, in that order. The builder stays open for further
     * appends.
     */
    public static StringBuilder buildIntPattern(int n, int column, String p1, String p2, String p3) {
        return new StringBuilder(p1).append(n).append(p2).append(column).append(p3);
    }
    public static StringBuilder buildIntWithStrings(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
    public static StringBuilder newBuilderPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
    public static StringBuilder newBuilderTriple(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
