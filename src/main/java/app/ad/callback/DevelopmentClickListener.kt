/*
 * Handles clicks on the development screen. Type 0 goes back, and every other type shows a short
 * toast, reports the click event and then finishes the activity.
 */
package app.ad.callback

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.report.EventReport
import com.draratia.ui.activity.DevelopmentActivity

class DevelopmentClickListener(
    private val activity: DevelopmentActivity,
    private val type: Int,
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        when (type) {

            0 -> {
                activity.onBackPressed()
            }

            else -> {
                ToastUtils.showShort(R.string.App_MakePlan63)
                EventReport.reportEventName("FoodCalories_MakeWish_Click")
                activity.finish()
            }
        }
    }
}
