/*
 * Acts as a click handler for a MustCourseCompleteDialog, with its mode chosen at construction.
 * Share mode reports a share event and builds the plan report image from the dialog's data. Any
 * other mode reports a close event and dismisses the dialog.
 */
package app.customplan.callbacks

import android.view.View
import com.draratia.business.customplan.PlanRepository
import com.draratia.business.customplan.ui.MustCourseCompleteDialog
import com.draratia.report.EventReport

class ProgressPopupClickAction(
    val dialog: MustCourseCompleteDialog,
    val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when(mode) {
            MODE_SHARE -> {
                EventReport.reportEventName("Plan_MiddleProgressPopup_Share_Click")
                // Building the image is skipped while the dialog has no context.
                dialog.context?.let {
                    PlanRepository.bindPlanReportImage(it, dialog.layoutInflater ,dialog.planReportData)
                }
            }
            else -> {
                EventReport.reportEventName("Plan_MiddleProgressPopup_Close_Click")
                dialog.dismiss()
            }
        }
    }


    companion object {
        const val MODE_CLOSE = 1
        const val MODE_SHARE = 0
    }

}
