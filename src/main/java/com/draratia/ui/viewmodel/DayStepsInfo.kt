package com.draratia.ui.viewmodel

/** The steps of the day shown on the step details page and the goal they are measured against. */
data class DayStepsInfo(val steps: Int, val goal: Int)
