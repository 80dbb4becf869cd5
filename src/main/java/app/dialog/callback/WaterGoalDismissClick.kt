/*
 * Click handler for WaterTargetCompleteDialog: index 0 dismisses without logging an event, and any
 * other index logs the "not now" event first and then dismisses.
 */
package app.dialog.callback

import android.view.View
import com.draratia.report.EventReport
import com.draratia.ui.dialog.WaterTargetCompleteDialog

/**
 * [WaterTargetCompleteDialog]
 */
internal class WaterGoalDismissClick(
    private val dialog: WaterTargetCompleteDialog,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (index) {
            0 -> {
                //不埋点
                dialog.dismiss()
            }
            else -> {
                EventReport.reportEventName("Sum_WaterGoalAchieveDialog_NotNow_Click")
                dialog.dismiss()
            }
        }
    }
}
