/*
 * Click handler for the failure screen. Every mode, including 0, finishes the activity and returns
 * Unit.
 */
package app.widget.actions

import com.draratia.appwidget.ui.AppWidgetFailActivity

class FailClickListener(val activity: AppWidgetFailActivity, val mode: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> activity.finish()
            else -> activity.finish()
        }
        return Unit
    }
}
