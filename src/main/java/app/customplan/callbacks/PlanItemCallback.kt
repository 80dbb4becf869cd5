/*
 * Handles three kinds of input for a PlanItemFragment, with `type` deciding how the incoming value
 * is cast. Type 0 reacts to an event, type 1 applies a loaded page of plans, and any other type
 * handles a tap. Along the way it keeps the footer's llBottom row in step with VIP status and with
 * the paid items in the list.
 */
package app.customplan.callbacks

import android.view.View
import app.events.EventClass
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.business.customplan.ui.PlanItemFragment
import com.draratia.model.DataType
import com.draratia.model.Source
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import page.plan.data.PagePlanData
import page.plan.data.PlanData

class PlanItemCallback(val fragment: PlanItemFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val event = value as EventClass
                // The event is only cast, never read; the footer is shown for non-VIP users and
                // hidden for VIP users.
                fragment.footerBinding.llBottom.visibility = if (UserCenter.isVipActive()) View.GONE else View.VISIBLE
            }
            1 -> {
                val planData = value as PagePlanData
                // canLoadMore is copied onto the fragment before the list changes, whether or not
                // the page holds any items.
                fragment.canLoadMore = planData.hasMore
                val dataList = planData.planList
                val dataSize = dataList.size
                val resultType = planData.apiResultType
                val isPull2Refresh = planData.isRefresh
                if (dataSize > 0) {
                    // A refresh replaces the list and updates the view state. A load-more page is
                    // appended and leaves the view state as it is.
                    if (isPull2Refresh) {
                        fragment.adapter.setList(dataList)
                        fragment.updateViewState(resultType)
                    } else {
                        fragment.adapter.addData(dataList)
                    }
                    if (!UserCenter.isVipActive()) {
                        val llBottom = fragment.footerBinding.llBottom
                        // The footer is hidden first, then shown if any row in the whole list, not
                        // just the new page, is a Data row with iPayStatus 1. For example, with
                        // three rows where only the second has iPayStatus 1, the footer ends up
                        // visible.
                        llBottom.visibility = View.GONE
                        val listData = fragment.adapter.data as List<PlanData>
                        listData.forEach { data ->
                            if (data.dataType == DataType.Data && data.entity?.iPayStatus == 1) {
                                llBottom.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        fragment.footerBinding.llBottom.visibility = View.GONE
                    }
                } else {
                    fragment.footerBinding.llBottom.visibility = View.GONE
                    if (isPull2Refresh) {
                        // An empty refresh clears the old rows; an empty load-more keeps them.
                        // Either way the footer is hidden and the view state is updated.
                        fragment.adapter.data.clear()
                        fragment.adapter.notifyDataSetChanged()
                    }
                    fragment.updateViewState(resultType)
                }
            }
            else -> {
                val view = value as View
                (StepApp.flavor as TabUiHelper).openSubscribe(fragment.requireActivity(), Source.PLAN)
                EventReport.reportEventName("Plan_UnlockAllPlans_Click")
            }
        }
    }
}
