package com.draratia.ui.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test

class ReportViewModelTest {

    /** The report chart's three levels: half the reference while four halves still reach the peak. */
    @Test
    fun chartLevelsHalveTheReferenceOnlyWhileFourHalvesReachThePeak() {
        assertEquals(arrayListOf(15000, 10000, 5000), ReportViewModel.generateExtensionSuggestion(10000, 18000))
        assertEquals(arrayListOf(30000, 20000, 10000), ReportViewModel.generateExtensionSuggestion(10000, 25000))
    }
}
