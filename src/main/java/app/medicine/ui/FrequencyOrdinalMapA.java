/*
 * Gives EVERY_DAY, INTERVAL, WORKDAY and WEEKEND the case numbers 1 to 4 by ordinal. Any constant
 * not listed keeps 0, which falls to the default branch.
 */
package app.medicine.ui;

import com.draratia.db.entity.Frequency;

/** Ordinal table used by switches over {@link Frequency}. */
public abstract class FrequencyOrdinalMapA {
    public static final int[] $SwitchMap$com$stepcounter$db$entity$Frequency;

    static {
        int[] is = new int[Frequency.values().length];
        // Each assignment sits in its own try, so a constant absent at run time is skipped without
        // stopping the others.
        try {
            is[Frequency.EVERY_DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Frequency.INTERVAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Frequency.WORKDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Frequency.WEEKEND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stepcounter$db$entity$Frequency = is;
    }
}
