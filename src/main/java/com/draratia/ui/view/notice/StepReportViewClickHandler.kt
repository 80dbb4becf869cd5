/*
 * Click handler for the step report card: every mode opens the step details screen with the given
 * context.
 */
package com.draratia.ui.view.notice

import android.content.Context
import android.view.View

class StepReportViewClickHandler(
    val view: HomeStepReportView,
    val context: Context,
    val mode: Int
) : Function1<View, Unit> {
    override fun invoke(constantId: View) {
        when (mode) {
            0 -> {
                view.openStepDetails(context)
            }
            else -> {
                view.openStepDetails(context)
            }
        }
    }
}
