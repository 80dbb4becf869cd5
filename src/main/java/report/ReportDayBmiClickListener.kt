/*
 * Acts as a click callback that ignores the clicked view and starts the BMI calculate screen using
 * the context of the stored report day BMI view.
 */
package report

import android.view.View
import com.draratia.ui.activity.bmi.BMICalculateActivity
import com.draratia.ui.fragment.home.report.ReportDayBmiView

// Both selectors open the BMI calculator from the view's context.
class ReportDayBmiClickListener(val view: ReportDayBmiView, val selector: Int) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        when (selector) {
            0 -> {
                // The context comes from the stored view, not from the clicked argument.
                BMICalculateActivity.start(view.context)
            }
            else -> {
                BMICalculateActivity.start(view.context)
            }
        }
    }
}
