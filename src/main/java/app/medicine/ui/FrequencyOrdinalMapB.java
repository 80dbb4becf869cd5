/*
 * Table from Frequency ordinal to case number: EVERY_DAY 1, INTERVAL 2, WORKDAY 3, WEEKEND 4, and
 * 0 for any other constant. It holds the same values as the other Frequency tables in this
 * package.
 */
package app.medicine.ui;

import com.draratia.db.entity.Frequency;

public abstract class FrequencyOrdinalMapB {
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
