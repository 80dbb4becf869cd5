/*
 * Pairs an axis value with its label, which defaults to the value's text, so 12.5f gets "12.5".
 */
package com.draratia.ui.activity.weather.widget

data class AxisInfo(
    val value: Float,
    val showText: String = value.toString()
)
