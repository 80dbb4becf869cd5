package app.customplan.callbacks

import com.draratia.business.customplan.ui.PlanDetailActivity

// Runs one of the plan detail actions chosen by kind; the list setups return the adapter they attach.
class PlanDetailAction(val activity: PlanDetailActivity, val kind: Int) : () -> Any? {
    /**
     * Kind 0 closes the screen, 1 starts the mandatory plan, 2 sets up the report list, 3 the
     * horizontal position list, and any other value the course list. Only the list setups return
     * their adapter; the others return Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                activity.finish()
                return Unit
            }
            1 -> {
                activity.startMandatoryPlan()
                return Unit
            }
            2 -> {
                val newBarAdapter = PlanDetailActivity.BarPerAdapter()
                val planReportLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
                activity.binding.itemList.layoutManager = planReportLayoutManager
                // A decoration is added only when the list has none yet, so running this setup
                // again does not stack extra spacing.
                if (activity.binding.itemList.itemDecorationCount <= 0) {
                    val planReportItemDecoration = PlanDetailActivity.BarPerItemDecoration()
                    activity.binding.itemList.addItemDecoration(planReportItemDecoration)
                }
                activity.binding.itemList.adapter = newBarAdapter
                return newBarAdapter
            }
            3 -> {
                val ceshiadapter = PlanDetailActivity.ArrangePosAdapter()
                val gridLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
                activity.binding.arrangePosList.layoutManager = gridLayoutManager
                if (activity.binding.arrangePosList.itemDecorationCount <= 0) {
                    val deviceItemDecoration = PlanDetailActivity.ArrangeItemDecoration()
                    activity.binding.arrangePosList.addItemDecoration(deviceItemDecoration)
                }
                activity.binding.arrangePosList.adapter = ceshiadapter
                // The listener is attached after the adapter is set on the list. It holds both the
                // adapter and the activity.
                ceshiadapter.setOnItemClickListener(app.dispatch.MultiListener(15, ceshiadapter, activity))
                return ceshiadapter
            }
            else -> {
                val ceshiadapter = PlanDetailActivity.CourseAdapter()
                val gridLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
                activity.binding.arrangeCourseList.layoutManager = gridLayoutManager
                if (activity.binding.arrangeCourseList.itemDecorationCount <= 0) {
                    val deviceItemDecoration = PlanDetailActivity.CourseDecoration()
                    activity.binding.arrangeCourseList.addItemDecoration(deviceItemDecoration)
                }
                activity.binding.arrangeCourseList.adapter = ceshiadapter
                // The course adapter reports back through a callback that holds the activity.
                ceshiadapter.setOnItemClickListener(PlanDetailCallback((activity)))
                return ceshiadapter
            }
        }
    }
}
