/*
 * Holds one day's step report; allDay defaults to 24, and the neighbouring dates are nullable
 * strings.
 */
package com.draratia.ui.viewmodel

data class ReportDayEvent(
    val allStep: Int,
    val allDay: Float = 24f,
    val maxStep: Int,
    val date: String,
    val previousDate: String?,
    val nextDate: String?,
    val list: ArrayList<*>,
    val yData: ArrayList<*>
)
