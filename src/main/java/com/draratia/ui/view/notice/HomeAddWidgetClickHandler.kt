package com.draratia.ui.view.notice

import android.content.Context
import android.view.View
import com.draratia.appwidget.ui.AppWidgetActivity
import com.draratia.report.EventReport

/**
 * Click handler shared by one view; mode picks the branch. Only non-zero modes report the click,
 * and both branches open the widget screen before forwarding the click to the action button.
 */
class HomeAddWidgetClickHandler(
    val view: HomeAddWidgetView,
    val context: Context,
    val mode: Int
) : Function1<View, Unit> {
    override fun invoke(constantId: View) {
        when (mode) {
            0 -> {
                AppWidgetActivity.Companion.start(context)
                view.binding.tvSet.performClick()
            }
            else -> {
                // Times carries the view's current show count as a string.
                EventReport.reportEventWithPairs(
                    "Home_Widget_Click",
                    Pair("Times", view.showCount.toString())
                )
                AppWidgetActivity.Companion.start(context)
                view.binding.tvSet.performClick()
            }
        }
    }
}
