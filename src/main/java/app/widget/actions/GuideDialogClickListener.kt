/*
 * Click handler for the guide dialog. Mode 0 logs the acknowledge event and any other mode logs
 * the back event. Both then dismiss the dialog.
 */
package app.widget.actions

import com.draratia.appwidget.ui.AppWidgetGuideDialog
import com.draratia.report.EventReport

class GuideDialogClickListener(val dialog: AppWidgetGuideDialog, val mode: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                EventReport.reportEventName("Widget_Guide2_Iknow_Click")
                dialog.dismiss()
            }
            else -> {
                EventReport.reportEventName("Widget_Guide2_Back_Click")
                dialog.dismiss()
            }
        }
        return Unit
    }
}
