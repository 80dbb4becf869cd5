/*
 * Serves the BMI history page. Kind 0 handles the recalculate click by reporting it and opening
 * the BMI calculator. Any other kind receives the list of BMIBean records, toggles the empty-state
 * view and the button label to match, then hands the list to the adapter. The return value is
 * whatever the chosen branch's last expression yields.
 */
package app.bmi

import com.draratia.ui.viewmodel.BMIBean
import android.view.View
import app.events.ActivityNavigator
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.WeightEntity
import com.draratia.report.EventReport
import com.draratia.ui.activity.bmi.BMICalculateActivity
import com.draratia.ui.activity.bmi.BaseBMIHistoryListActivity

// Callbacks of the BMI history page; kind selects which one this instance runs.
class BmiHistoryViewHandler(private val activity: BaseBMIHistoryListActivity<*>, private val kind: Int) :
    (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        return when (kind) {
            0 -> {
                it as View
                EventReport.reportEventName("BMI_History_ReCalculating_Click")
                ActivityNavigator.start(activity, BMICalculateActivity::class)
            }

            else -> {
                // Unchecked cast: the element type is not verified at runtime, so a wrong list
                // only fails later when its elements are read.
                it as ArrayList<BMIBean>
                // An empty list shows the empty view and labels the button to add a record; a
                // non-empty list hides it and offers recalculation instead.
                if (it.isEmpty()) {
                    activity.mViewBind.let {
                        it.llEmpty.visibility = View.VISIBLE
                        it.tvAdd.text = activity.getString(R.string.App_Add_Record)
                    }
                } else  {
                    activity.mViewBind.let {
                        it.llEmpty.visibility = View.GONE
                        it.tvAdd.text = activity.getString(R.string.App_Re_Calculate)
                    }
                }
                // adapterLazy.value creates the adapter on first access, so the list can arrive
                // before the adapter exists.
                activity.adapterLazy.value.setList(it)
            }
        }
    }
}
