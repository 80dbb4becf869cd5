/*
 * Click handler for GoogleFitConnectTipDialog that acts by mode: 0 reports the tutorial event and
 * opens GoogleFitStudyActivity if the dialog still has a context, without dismissing it; 1 reports
 * the confirmation event and dismisses; any other mode only dismisses.
 */
package app.healthconnect.click

import android.view.View
import com.draratia.business.health.healthconnect.ui.GoogleFitConnectTipDialog
import com.draratia.business.health.healthconnect.ui.GoogleFitStudyActivity
import com.draratia.report.EventReport

class GoogleFitTipClickListener(
    val dialog: GoogleFitConnectTipDialog, val mode: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                EventReport.reportEventName("Google_Device_Authorization_ViewTutorial_Click")
                dialog.context?.let {
                    GoogleFitStudyActivity.start(it)
                }
            }
            1 -> {
                EventReport.reportEventName("Google_Device_Authorization_IHave_Click")
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
