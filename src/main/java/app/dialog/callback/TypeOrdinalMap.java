/*
 * Maps each Type ordinal to a case number: Pressure to 1, HeartRate to 2, and every other constant
 * to the default 0.
 */
package app.dialog.callback;

import com.draratia.model.Type;

/** Ordinal table used by switches over {@link Type}. */
public abstract class TypeOrdinalMap {
    public static final int[] $SwitchMap$com$stepcounter$model$Type;

    static {
        int[] is = new int[Type.values().length];
        // A constant missing at run time is skipped here, and its slot stays 0.
        try {
            is[Type.Pressure.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Type.HeartRate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stepcounter$model$Type = is;
    }
}
