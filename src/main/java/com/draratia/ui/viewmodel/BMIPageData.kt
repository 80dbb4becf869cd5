/*
 * Holds one day's BMI value together with an untyped BMI list.
 */
package com.draratia.ui.viewmodel

data class BMIPageData(
    val dayBmi: Float,
    val bmiList: ArrayList<*>
)
