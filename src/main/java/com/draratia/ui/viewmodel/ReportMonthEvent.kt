/*
 * Holds a monthly step report; unlike the day event, the previous and next dates are nullable
 * Longs.
 */
package com.draratia.ui.viewmodel

data class ReportMonthEvent(
    val allStep: Int,
    val allDay: Float,
    val maxStep: Int,
    val date: String,
    val previousDate: Long?,
    val nextDate: Long?,
    val list: ArrayList<*>,
    val yData: ArrayList<*>
)
