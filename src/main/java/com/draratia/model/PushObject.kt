/*
 * Defines the push notification kinds as PushType values, each with a numeric id, a name and, for
 * most user-facing kinds, a string resource, and resolves an id back to its entry. findPushById
 * scans every PushType field by reflection and falls back to None, while
 * obtainPushSwitchContentById checks a fixed list and returns null otherwise. All entries and
 * curRemindPushId are mutable vars held in the singleton, so reassigning one changes what both
 * lookups return.
 */
package com.draratia.model

import com.healthapplines.android.stepcounter.R

object PushObject {

    /** Id of the push whose reminder times the settings page edits. */
    var curRemindPushId: Long = 0L

    /** The push type of [id], or [None] for an unknown id. */
    fun findPushById(id: Int): PushType = PushObject::class.java.declaredFields
        .filter { it.type == PushType::class.java }
        .map { it.isAccessible = true; it.get(this) as PushType }
        .firstOrNull { it.id == id } ?: None

    /**
     * findPushById returns this entry for any id no field carries, and for id 0, which matches
     * this entry itself; every id here is distinct, so the reflective scan finds at most one match
     * whatever order declaredFields yields.
     */
    var None = PushType(0, "None")
    /**
     * Entries like this one are built without a string resource; together with the retention,
     * motion, music and lock-science kinds below, they have no case in
     * obtainPushSwitchContentById.
     */
    var VER_UPDATE = PushType(99, "Update")

    var WEATHER_MORNING =
            PushType(1, "WeatherMorning", R.string.App_Notice_Switch_Today_Weather)
    var WEATHER_EVENING =
            PushType(2, "WeatherEvening", R.string.App_Notice_Switch_Predicting_Weather)
    var REPORT = PushType(3, "Report", R.string.App_Sports_Report)
    var RESIDENT = PushType(4, "Resident", R.string.App_Notice_Switch_Permanent_Bar)
    var BMI = PushType(5, "BMI", R.string.App_Notice_Switch_BMI_Reminder)
    var RECIPE = PushType(6, "Recipe", R.string.App_RecipeContent15)
    var SCIENCE = PushType(7, "Science", R.string.App_Health_Science_Title)
    var HEARTRATE =
            PushType(8, "HeartRate", R.string.App_Notice_Switch_HeartRate_Measure_Reminder)
    var WATER_REWIND = PushType(9, "Water", R.string.App_waterReminder)
    var RETENTION_SPLASH = PushType(100, "RetentionSplash")
    var RETENTION_AD = PushType(101, "RetentionAD")
    var RETENTION_NO_AD = PushType(102, "RetentionNoAd")
    var MOTION = PushType(33, "Motion")
    var MUSIC = PushType(44, "Music")

    /**
     * Ids are not in declaration order (Fitness is 10, Step is 11), so lookups go by id, never by
     * position.
     */
    var STEP = PushType(11, "Step", R.string.FunSteps_Home_Step)
    var FITNESS = PushType(10, "Fitness", R.string.FunSteps_Train)
    var ACHIEVE = PushType(12, "Achievement", R.string.App_Achieve50)
    var STEP_PRO = PushType(13, "StepProReport", R.string.App_Current_Steps_Count)
    var LOCK_SCIENCE = PushType(103, "LockScience")
    var ExerciseCourses = PushType(14, "ExerciseCourses", R.string.App_train_class)
    var Youtube = PushType(15, "Youtube", R.string.App_Notice_Switch_Youtube)
    var HealthFaq = PushType(16, "HealthQ&A", R.string.App_Notice_Switch_Qa)
    var WeatherTodayCombination = PushType(17, "WeatherTodayCombination", R.string.App_Notice_Switch_Today_Weather)
    var WeatherFutureCombination = PushType(18, "WeatherFutureCombination", R.string.App_Notice_Switch_Predicting_Weather)
    var SupplementAct = PushType(19, "SupplementAct", R.string.App_Notice13)
    var PlanCourses = PushType(20, "PlanReminder", R.string.App_plan_text3)
    var StepNew = PushType(21, "StepNew", R.string.App_TodaySteps)
    var MedicineReminder = PushType(22, "MedicineReminder", R.string.App_MedicineReminder)
    var BloodPressure = PushType(23, "BloodPressure", R.string.App_BloodTracker)
    var ScanFoodMorning = PushType(24, "ScanFoodMorning", R.string.App_Push_Scan_Food_Morning)
    var ScanFoodAfternoon = PushType(25, "ScanFoodAfternoon", R.string.App_Push_Scan_Food_AfterNoon)
    var ScanFoodNight = PushType(26, "ScanFoodNight", R.string.App_Push_Scan_Food_Night)

    /**
     * Returns the entry whose id equals the argument for the kinds listed below, else null; for
     * example 23 gives BloodPressure, while 17 to 20 give null even though those entries carry a
     * string resource.
     */
    fun obtainPushSwitchContentById(id: Int): PushType? {
        // The branch conditions read the current field values at each call, so reassigning one of
        // these vars changes which id it answers to.
        return when (id) {
            WEATHER_MORNING.id ->
                WEATHER_MORNING
            WEATHER_EVENING.id ->
                WEATHER_EVENING
            REPORT.id ->
                REPORT
            RESIDENT.id ->
                RESIDENT
            BMI.id ->
                BMI
            RECIPE.id ->
                RECIPE
            SCIENCE.id ->
                SCIENCE
            HEARTRATE.id ->
                HEARTRATE
            BloodPressure.id ->
                BloodPressure
            WATER_REWIND.id ->
                WATER_REWIND
            FITNESS.id ->
                FITNESS
            STEP.id ->
                STEP
            StepNew.id ->
                StepNew
            MedicineReminder.id ->
                MedicineReminder
            ACHIEVE.id ->
                ACHIEVE
            STEP_PRO.id ->
                STEP_PRO
            ExerciseCourses.id ->
                ExerciseCourses
            Youtube.id ->
                Youtube
            HealthFaq.id ->
                HealthFaq

            ScanFoodMorning.id ->
                ScanFoodMorning
            ScanFoodAfternoon.id ->
                ScanFoodAfternoon
            ScanFoodNight.id ->
                ScanFoodNight
            else ->
                null
        }

    }


}
