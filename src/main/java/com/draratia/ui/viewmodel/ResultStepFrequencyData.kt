package com.draratia.ui.viewmodel

/**
 * The third element of each triple may be null, unlike the first two.
 */
data class ResultStepFrequencyData(val frequencyHighest: Int, val resultFrequencyList: ArrayList<Triple<Int, Int, Int?>>)
