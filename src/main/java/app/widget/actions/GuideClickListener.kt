/*
 * Click handler for the guide activity. Mode 0 logs the back event, any other mode logs the
 * acknowledge event, and both then finish the activity.
 */
package app.widget.actions

import com.draratia.appwidget.ui.AppWidgetGuideActivity
import com.draratia.report.EventReport

class GuideClickListener(val activity: AppWidgetGuideActivity, val mode: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                EventReport.reportEventName("Widget_Guide2_Back_Click")
                activity.finish()
            }
            else -> {
                EventReport.reportEventName("Widget_Guide2_Iknow_Click")
                activity.finish()
            }
        }
        return Unit
    }
}
