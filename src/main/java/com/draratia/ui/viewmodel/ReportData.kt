package com.draratia.ui.viewmodel

/**
 *
 *  num of steps
 */
data class ReportData(val date: String, var step: Int = 0)
