/*
 * Logs the tap, records the mark through the activity's view model, opens the finish screen and
 * closes this one.
 */
package com.draratia.business.medicine

import android.view.View
import com.draratia.report.EventReport

class MarkTreatmentClickListener(
    private val activity: MarkTreatmentActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        EventReport.logEvent("Medicine_Mark_Mark_Click")

        activity.viewModel.mark()
        TreatmentFinishActivity.start(activity)
        activity.finish()
    }
}
