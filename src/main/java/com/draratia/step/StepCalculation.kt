package com.draratia.step

/** The day's step level: how far the steps have come towards the goal (StepMetrics.levelOf). */
object StepCalculation {

    /** Under 50 %, 50 to 80 %, over 80 %, and the goal reached. */
    enum class StepLevel { One, Two, Three, Four }
}
