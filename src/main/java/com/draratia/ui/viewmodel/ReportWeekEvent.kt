/*
 * Holds a weekly step report with the same shape as the monthly one, including dates as nullable
 * Longs.
 */
package com.draratia.ui.viewmodel

data class ReportWeekEvent(
    val allStep: Int,
    val allDay: Float,
    val maxStep: Int,
    val date: String,
    val previousDate: Long?,
    val nextDate: Long?,
    val list: ArrayList<*>,
    val yData: ArrayList<*>
)
