/*
 * Carries a day's total, target and average steps plus an untyped hourly step list.
 */
package com.draratia.ui.viewmodel

data class DetailsPageData(
    val date: String?,
    val totalStep: Int,
    val targetStep: Int,
    val avgStep: Float,
    val hourStepsList: ArrayList<*>
)
