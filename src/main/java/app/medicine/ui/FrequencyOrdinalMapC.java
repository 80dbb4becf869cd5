/*
 * Maps Frequency ordinals to case numbers, EVERY_DAY 1 through WEEKEND 4 in the order listed. Each
 * entry sits in its own try, so a constant missing at run time leaves the rest set and its own
 * slot at 0.
 */
package app.medicine.ui;

import com.draratia.db.entity.Frequency;

public abstract class FrequencyOrdinalMapC {
    public static final int[] $SwitchMap$com$stepcounter$db$entity$Frequency;

    static {
        int[] is = new int[Frequency.values().length];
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
