/*
 * Holds the inputs of the customized-training setup and derives estimates from them. The init
 * block fills the fields from AppPrefs once, in the unit system stored there, so later changes in
 * AppPrefs do not reach these fields. bmi and bodyFatRate convert the held values to unit system 0
 * before calling StepMetrics and UploadHelper, while estimateCalories spreads the calories of
 * weightStep over a divisor.
 */
package com.draratia.ui.viewmodel

import com.frame.work.base.viewmodel.BaseViewModel
import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R
import app.prefs.AppPrefs
import app.calc.StepMetrics
import com.draratia.model.CustomizedTraining
import com.draratia.repository.UploadHelper
import app.storage.DateUtils
import app.strings.ResourceHelper as ActivityStarter
import time.TimeUtils
import java.util.Date
import kotlin.math.ceil

class CustomizedTrainingViewModel : BaseViewModel() {
    var recordCount = 0
    val gender: Int
    var trainingDays: Int
    /**
     * estimateCalories uses this as its divisor when no steps value is passed.
     */
    var birthYear = 1925
    var currentWeight = 0f
    var targetWeight = 0f
    val lengthUnit: String
    val weightUnit: String
    val unitSystem: Int
    var weightStep = 0f
    var activityFactor = 1.2f  // 活动因子
    var initialDelta = -1.0f
    var remark:String = ""
    init {
        val beBornTime = AppPrefs.beBornTime
        trainingDays = 30
        if (beBornTime != 0L) {
            val birthDate = Date(beBornTime)
            val nowDate = Date(TimeUtils.getCurrentTime())
            // trainingDays holds the age computed from beBornTime; with no stored birth time it
            // stays 30.
            trainingDays = DateUtils.getAge(birthDate, nowDate)
        }
        // currentWeight takes the formatted height value; it is later passed as the length
        // argument of convertLength and shown with lengthUnit.
        val targetWeightValue = AppPrefs.formatHeightValue().toFloat()
        currentWeight = targetWeightValue
        targetWeight = AppPrefs.convertWeightUnit(AppPrefs.userWeight, AppPrefs.company).toFloat()
        unitSystem = AppPrefs.company
        weightUnit =
            if (unitSystem == 0) ActivityStarter.getString(R.string.FunSteps_Setup_MyInformation_UnitOfWeight) else ActivityStarter.getString(R.string.FunSteps_lbs)
        lengthUnit =
            if (unitSystem == 0) ActivityStarter.getString(R.string.FunSteps_Setup_MyInformation_UnitOfLength) else ActivityStarter.getString(R.string.FunSteps_ftin)
        gender = AppPrefs.userGender
        // The starting step is 5 in unit system 0, converted into the user's unitSystem.
        weightStep = UnitConversion.convertWeight(0, 5f, unitSystem, 1)

    }

    // 基于日均步数预估热量
    fun estimateCalories(stepsPerDay: Int?=null): Int {
        val _stepsPerDay = stepsPerDay?:birthYear
        // This reads AppPrefs.company at call time, not the unitSystem captured in init.
        val weightLoss = UnitConversion.convertWeight(AppPrefs.company, weightStep, 0, 1)

        val estimatedCalories = CustomizedTraining.CAL_ONE_KG * weightLoss / _stepsPerDay
        // Rounds up, so 12.1 becomes 13; a zero divisor with a positive numerator gives Infinity,
        // which toInt turns into Int.MAX_VALUE.
        return ceil(estimatedCalories).toInt()
    }

    /** BMI of the chosen weight and height, both in metric units. */
    fun bmi(): Float = StepMetrics.bmi(UnitConversion.convertWeight(unitSystem, targetWeight, 0, 1), UnitConversion.convertLength(unitSystem, currentWeight, 0, 1))

    /** Body fat rate (%) of the chosen profile, reckoned as the body-fat page does. */
    fun bodyFatRate(): Float = UploadHelper.bodyFatPercent(
        CalculateBean(gender, 0L, UnitConversion.convertLength(unitSystem, currentWeight, 0, 1), UnitConversion.convertWeight(unitSystem, targetWeight, 0, 1), trainingDays)
    )

    fun getWeightText()="$currentWeight$lengthUnit"
    fun getTargetWeightText()="$targetWeight$weightUnit"

}
