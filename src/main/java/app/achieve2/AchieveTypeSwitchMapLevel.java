/*
 * Builds, once when the class loads, a lookup array that maps each AchieveData.AchieveType
 * constant's ordinal to a small case number, so a switch can branch on the array entry at
 * type.ordinal(), from Level as 1 through Walking as 9.
 */
package app.achieve2;

import com.draratia.repository.achieve.AchieveData;

public abstract class AchieveTypeSwitchMapLevel {
    public static final int[] $SwitchMap$com$stepcounter$repository$achieve$AchieveData$AchieveType;

    static
    {
        // Sized to the enum's constant count, so any constant not assigned below keeps 0, which
        // matches none of the numbered cases.
        int[] iArr = new int[AchieveData.AchieveType.values().length];
        try {
            // If a listed constant is missing from the enum at run time, the NoSuchFieldError is
            // caught and only that slot stays 0, so class loading still succeeds.
            iArr[AchieveData.AchieveType.Level.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AchieveData.AchieveType.DailySteps.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AchieveData.AchieveType.ContiDays.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AchieveData.AchieveType.TotalDays.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AchieveData.AchieveType.TotalDis.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AchieveData.AchieveType.Training.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AchieveData.AchieveType.Running.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AchieveData.AchieveType.Cycling.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AchieveData.AchieveType.Walking.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stepcounter$repository$achieve$AchieveData$AchieveType = iArr;
    }
}
