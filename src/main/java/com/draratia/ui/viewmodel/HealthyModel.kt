package com.draratia.ui.viewmodel

import com.frame.work.base.viewmodel.BaseViewModel

/** The view model of the BMI screens: the BMI levels (the WHO bands) and the level of a BMI. */
open class HealthyModel : BaseViewModel() {

    /** From the lowest (Low3, 16 and under) to the highest (OverWeight3, 40 and over). */
    enum class BMILevel(val minValue: Float, val maxValue: Float) {
        Low3(0f, 16.0f),
        Low2(16.0f, 16.9f),
        Low1(17.0f, 18.4f),
        Normal(18.5f, 24.9f),
        OverWeight(25.0f, 29.9f),
        OverWeight1(30.0f, 34.9f),
        OverWeight2(35.0f, 39.9f),
        OverWeight3(40.0f, Float.MAX_VALUE),
    }

    /** The highest level whose band starts at or below [bmi]. */
    fun bmiLevel(bmi: Float): BMILevel = BMILevel.entries.lastOrNull { bmi >= it.minValue } ?: BMILevel.Low3
}
