/*
 * Lists report categories, each bound to a string resource for its label.
 */
package com.draratia.model

import com.healthapplines.android.stepcounter.R

/**
 * str is an R.string resource id, not text, so it must be resolved through resources.
 */
enum class ReportType(val str: Int) {
    FITNESS(R.string.App_sports),
    TRAIN(R.string.App_Report_Temper),
    STEP(R.string.FunSteps_Home_Step),
    KCAL(R.string.FunSteps_Home_Step_Kcal),
    DURATION(R.string.FunSteps_Report_Time),
    DISTANCE(R.string.FunSteps_Report_Distance),
    PLAN(R.string.App_plan_text3)
}
