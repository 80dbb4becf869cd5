/*
 * Dispatches a click on the measure result screen by index: 0 shows an interstitial, 1 expands the
 * explanation text, 2 runs the activity's action, and any other passes the click to the chart lock
 * layout. The argument is cast to View first, so a null or non-View argument throws before any
 * branch runs.
 */
package app.handlers

import android.view.View
import com.draratia.ad.AdControl
import com.draratia.ui.activity.heartrate.result.MeasureResultActivity

class MeasureResultClickHandler(val activity: MeasureResultActivity, val index: Int) : (Any?) -> Any? {
    override fun invoke(any: Any?): Any? {
        val v = any as View
        return when (index) {
            0 -> {
                // Index 0 shows an interstitial, and a MeasureAdListener with kind 0
                // handles what happens afterwards.
                AdControl.showInterstitial(
                    activity,
                    MeasureAdListener(activity, 0),
                    activity.getAdPlacement(),
                    true
                )
                Unit
            }
            1 -> {
                // A maxLines of 100 marks the text as already expanded, so only the first click
                // sets it and calls refreshExpandState; later clicks do nothing.
                if (activity.binding.tvExplain2.maxLines == 100) {
                    Unit
                } else {
                    activity.binding.tvExplain2.maxLines = 100
                    activity.refreshExpandState()
                    Unit
                }
            }
            2 -> {
                activity.onActionClick()
                Unit
            }
            else -> {
                // Any other index passes the click on to the chart's lock layout.
                activity.binding.viewBarchart.lockLayout.performClick()
                Unit
            }
        }
    }
}
