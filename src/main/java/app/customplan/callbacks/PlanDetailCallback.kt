/*
 * Reacts to two events for a PlanDetailActivity. A long click on a list item only shows a toast.
 * An OK activity result that carries a non-empty integer list opens the plan start screen and
 * saves the plan with that list through the activity's view model.
 */
package app.customplan.callbacks

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.adapter.OnItemLongClickListener
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.ui.PlanDetailActivity
import com.draratia.business.customplan.ui.PlanMandatoryActivity
import com.draratia.business.customplan.ui.PlanStartActivity
import com.draratia.business.customplan.viewmodel.PlanModel

class PlanDetailCallback(val activity: PlanDetailActivity) : ActivityResultCallback<ActivityResult>, OnItemLongClickListener {

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ToastUtils.showShort(activity.resources.getString(R.string.App_plan_text42))
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // If the result has no data or no such extra, this is null, and the next check treats
            // it like an empty list.
            val mustCourse = result.data?.getIntegerArrayListExtra(PlanMandatoryActivity.EXTRA_BACK_MUST_DAY_LIST)
            if (!mustCourse.isNullOrEmpty()) {
                PlanStartActivity.start(activity)
                val viewModel: PlanModel = activity.viewModel as PlanModel
                // activity.planDetail must be set by now, because the non-null assertion throws
                // otherwise.
                viewModel.saveCusPlan(activity.planDetail!!, mustCourse)
            }
        }
    }

}
