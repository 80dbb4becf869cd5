package app.dialog.callback

import android.view.View
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.HeartRateGuidActivity
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.dialog.HeartRecommendDialog

/**
 * Index 0 only closes the dialog; any other index opens the heart rate measurement (through its
 * guide).
 */
internal class HeartRecommendClickListener(
    private val dialog: HeartRecommendDialog,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (index) {
            0 -> dialog.dismiss()
            else -> {
                EventReport.reportEventName("RecommendPopup_HeartRate_View_Click")
                HeartRateGuidActivity.start(dialog.requireActivity(), true, HeartRateActivity.OpenFrom.Home)
                // Cleared before dismiss so this close is not also reported as a plain close.
                dialog.shouldReportClose = false
                dialog.dismiss()
            }
        }
    }
}
