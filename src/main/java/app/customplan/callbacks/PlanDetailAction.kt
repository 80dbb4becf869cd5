/*
 * Wraps one plan-detail screen action as a no-argument function, chosen by kind. Kinds 0 and 1
 * finish the screen or open the mandatory plan, and both return Unit. Kinds 2, 3 and any other
 * value each set up one list with its layout manager, decoration and a fresh adapter, then return
 * that adapter so the caller can fill it.
 */
package app.customplan.callbacks

import com.draratia.business.customplan.ui.PlanDetailActivity

// Runs one of the plan detail actions chosen by kind; the list setups return the adapter they attach.
class PlanDetailAction(val activity: PlanDetailActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                activity.finish()
                return Unit
            }
            1 -> {
                activity.openPlanMandatory()
                return Unit
            }
            2 -> {
                val newBarAdapter = PlanDetailActivity.BarPerAdapter()
                val planReportLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
                activity.mViewBind.rvItem.layoutManager = planReportLayoutManager
                // The decoration is added only when the list has none, so calling this again does
                // not stack spacing. A second call, for example, sees a count of 1 and skips it.
                // The adapter, however, is replaced by a new one on every call.
                if (activity.mViewBind.rvItem.itemDecorationCount <= 0) {
                    val planReportItemDecoration = PlanDetailActivity.BarPerItemDecoration()
                    activity.mViewBind.rvItem.addItemDecoration(planReportItemDecoration)
                }
                activity.mViewBind.rvItem.adapter = newBarAdapter
                return newBarAdapter
            }
            3 -> {
                val ceshiadapter = PlanDetailActivity.ArrangePosAdapter()
                val gridLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
                activity.mViewBind.rvArrangePos.layoutManager = gridLayoutManager
                if (activity.mViewBind.rvArrangePos.itemDecorationCount <= 0) {
                    val deviceItemDecoration = PlanDetailActivity.ArrangeItemDecoration()
                    activity.mViewBind.rvArrangePos.addItemDecoration(deviceItemDecoration)
                }
                activity.mViewBind.rvArrangePos.adapter = ceshiadapter
                // Item clicks on the horizontal list are routed through MultiListener kind 15,
                // which receives both this adapter and the activity.
                ceshiadapter.setOnItemClickListener(app.dispatch.MultiListener(15, ceshiadapter, activity))
                return ceshiadapter
            }
            else -> {
                val ceshiadapter = PlanDetailActivity.CourseAdapter()
                val gridLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
                activity.mViewBind.rvArrangeCourse.layoutManager = gridLayoutManager
                if (activity.mViewBind.rvArrangeCourse.itemDecorationCount <= 0) {
                    val deviceItemDecoration = PlanDetailActivity.CourseDecoration()
                    activity.mViewBind.rvArrangeCourse.addItemDecoration(deviceItemDecoration)
                }
                activity.mViewBind.rvArrangeCourse.adapter = ceshiadapter
                // The course list handles clicks on child views, not whole items, and hands them
                // to PlanDetailCallback for this activity.
                ceshiadapter.setOnItemChildClickListener(PlanDetailCallback((activity)))
                return ceshiadapter
            }
        }
    }
}
