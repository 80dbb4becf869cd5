package com.draratia.ui.viewmodel

import com.github.mikephil.charting.data.Entry

/**
 * The steps per minute over the session: the highest rate and one chart entry per minute.
 */
data class ResultStepFrequencyData(val frequencyHighest: Int, val resultFrequencyList: ArrayList<Entry>)
