package com.draratia.ui.view.notice

import android.content.Context
import android.view.View
import com.draratia.report.EventReport

/**
 * Click handler shared by one view; mode picks the branch. Only non-zero modes report the click,
 * and both branches forward the click to the set button, whose listener opens the widget screen.
 */
class HomeAddWidgetClickHandler(
    val view: HomeAddWidgetView,
    val context: Context,
    val mode: Int
) : Function1<View, Unit> {
    override fun invoke(constantId: View) {
        when (mode) {
            0 -> {
                view.binding.tvSet.performClick()
            }
            else -> {
                // Times carries the view's current show count as a string.
                EventReport.reportEventWithPairs(
                    "Home_Widget_Click",
                    Pair("Times", view.showCount.toString())
                )
                view.binding.tvSet.performClick()
            }
        }
    }
}
