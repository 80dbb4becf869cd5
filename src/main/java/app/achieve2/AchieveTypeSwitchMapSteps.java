/*
 * Builds, once when the class loads, a lookup array from AchieveData.AchieveType ordinals to case
 * numbers, with DailySteps as 1 through Walking as 8, for a switch that has no Level case.
 */
package app.achieve2;

import com.draratia.repository.achieve.AchieveData;

public abstract class AchieveTypeSwitchMapSteps {
    public static final int[] $SwitchMap$com$stepcounter$repository$achieve$AchieveData$AchieveType;

    static
    {
        // Level is never assigned here, so its slot, like that of any other unlisted constant,
        // stays 0.
        int[] iArr = new int[AchieveData.AchieveType.values().length];
        try {
            // Each assignment is guarded separately, so a constant that is absent at run time
            // leaves only its own slot at 0.
            iArr[AchieveData.AchieveType.DailySteps.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AchieveData.AchieveType.ContiDays.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AchieveData.AchieveType.TotalDays.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AchieveData.AchieveType.TotalDis.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AchieveData.AchieveType.Training.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AchieveData.AchieveType.Running.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AchieveData.AchieveType.Cycling.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AchieveData.AchieveType.Walking.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stepcounter$repository$achieve$AchieveData$AchieveType = iArr;
    }
}
