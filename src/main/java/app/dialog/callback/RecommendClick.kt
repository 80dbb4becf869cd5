/*
 * Click handler for WaterRecommendDialog: index 0 just dismisses, and any other index logs a
 * click, opens the water screen with the Recommend source, then dismisses.
 */
package app.dialog.callback

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.draratia.report.EventReport
import com.draratia.ui.activity.water.BaseWaterActivity
import com.draratia.ui.dialog.WaterRecommendDialog

internal class RecommendClick(
    private val dialog: WaterRecommendDialog,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (index) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                EventReport.reportEventName("RecommendPopup_Water_View_Click")
                // The host activity is cast to AppCompatActivity, so any other activity type
                // throws ClassCastException here.
                BaseWaterActivity.start(dialog.requireActivity() as AppCompatActivity, BaseWaterActivity.Companion.Source.Recommend)
                // This is set to false before dismiss, so anything that reads shouldTrackClose
                // during dismissal sees false.
                dialog.shouldTrackClose = false
                dialog.dismiss()
            }
        }
    }
}
