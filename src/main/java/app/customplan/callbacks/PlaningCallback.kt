/*
 * Handles events, taps and loaded data for a PlaningFragment, with the action chosen by the mode
 * fixed at construction. The event modes reload the plan through the fragment's view model. The
 * tap modes open a screen or swap the shown article, then report the click. The data modes fill
 * the header views and set the fragment's course, plan, date and article state. The argument is
 * cast to the type each mode expects, so a wrong type throws.
 */
package app.customplan.callbacks

import android.view.View
import app.events.PlanNotCompletedEvent
import app.events.PlanReplacedEvent
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.ui.PlanReportActivity
import com.draratia.business.customplan.ui.PlaningFragment
import com.draratia.db.entity.CustomPlanCourseEntity
import com.draratia.model.DataType
import com.draratia.model.ScienceBean
import com.draratia.report.EventReport
import com.draratia.ui.activity.science.ScienceActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import page.plan.data.PagePlaningData

/**
 * PlaningFragment anonymous Function1 lambdas.
 * Mode: 0=PlanReplacedEvent, 1=science more, 2=view report,
 *       3=knowledge change, 4=PlanNotCompletedEvent,
 *       5=page data, 6=science list, other=hide knowledge
 */
class PlaningCallback(
    val fragment: PlaningFragment,
    val mode: Int
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val f = fragment
        when (mode) {
            0 -> {
                val p0 = p1 as PlanReplacedEvent
                (f.viewModel).loadPlaning(null)
            }
            1 -> {
                ScienceActivity.start(f.getHostActivity())
                EventReport.reportEventName("Plan_InProgress_Science_More_Click")
            }
            2 -> {
                // customPlan is assigned by mode 5; while it is still null, the tap neither opens
                // the report nor reports a click.
                f.customPlan?.let {
                    PlanReportActivity.start(f.getHostActivity(), it.id)
                    EventReport.reportEventName("Plan_InProgress_MustFinish_ViewReport_Click")
                }
            }
            3 -> {
                EventReport.reportEventName("Plan_InProgress_Knowledge_Change_Click")
                f.showNextArticle()
            }
            4 -> {
                val p0 = p1 as PlanNotCompletedEvent
                (f.viewModel).loadPlaning(f.selectedDate)
            }
            5 -> {
                val p0 = p1 as PagePlaningData
                val customPlan = p0.customPlanEntity
                f.headerBinding.tvTitle.text = customPlan.title
                // A percent sign is appended after the resource string is formatted with
                // totalProgress turned into text.
                f.headerBinding.tvProgress.text = "${f.resources.getString(R.string.App_plan_text49, p0.totalProgress.toString())}%"
                // At 100 or more the report link and the must-finish banner show; below that, both
                // are removed from the layout.
                if (p0.totalProgress >= 100f) {
                    f.headerBinding.tvSeeReport.visibility = View.VISIBLE
                    f.headerBinding.llMustOver.visibility = View.VISIBLE
                } else {
                    f.headerBinding.tvSeeReport.visibility = View.GONE
                    f.headerBinding.llMustOver.visibility = View.GONE
                }
                if (p0.isExpirationHint) {
                    f.headerBinding.llExpirationHint.visibility = View.VISIBLE
                    // endDate must match yyyy-MM-dd or parse throws; the date is then rewritten in
                    // the device locale's long date format.
                    val expirationTime = LocalDate.parse(customPlan.endDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                        .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.getDefault()))
                    f.headerBinding.tvExpirationHint.text = "${f.resources.getString(R.string.App_plan_text47, expirationTime)}"
                } else {
                    f.headerBinding.llExpirationHint.visibility = View.GONE
                }
                // Setting the offscreen limit to the number of weeks keeps every week page alive
                // off screen.
                f.headerBinding.vpDate.offscreenPageLimit = p0.weekList.size
                (f.dateAdapter).notifyDateChanged(p0.weekList)
                // Elements that are not CustomPlanCourseEntity are dropped, and a null course list
                // leaves courseList null.
                f.courseList = p0.courseList?.filterIsInstance<CustomPlanCourseEntity>()
                f.customPlan = customPlan
                // Runs last, after courseList and customPlan have both been assigned.
                f.showCoursesByDate(p0.selectDate)
            }
            6 -> {
                val scienceList = p1 as ArrayList<ScienceBean>
                val dataList = scienceList.filter { it.type == DataType.Data }
                // With four or fewer Data items, all of them go into the article rotation and the
                // article group stays hidden.
                if (dataList.size <= 4) {
                    f.headerBinding.groupScience.visibility = View.VISIBLE
                    f.headerBinding.groupArticle.visibility = View.GONE
                    // articleList is appended to, not replaced, so repeated calls build up
                    // entries.
                    f.articleList.addAll(scienceList.filter { it.type == DataType.Data })
                    f.showNextArticle()
                } else {
                    f.headerBinding.groupScience.visibility = View.VISIBLE
                    f.headerBinding.groupArticle.visibility = View.VISIBLE
                    // The list is split at size / 2, which rounds down. Data items from the first
                    // half feed the rotation, and the second half, of any type, fills the article
                    // adapter. For 11 items that means indices 0 to 4 and 5 to 10.
                    val list = scienceList.subList(0, scienceList.size / 2)
                    val articleListFilter = list.filter { it.type == DataType.Data }
                    f.articleList.addAll(scienceList.subList(0, scienceList.size / 2).filter { it.type == DataType.Data })
                    f.showNextArticle()
                    val listSub1 = scienceList.subList(scienceList.size / 2, scienceList.size)
                    f.articleAdapter.setList(listSub1)
                }
            }
            else -> {
                // Accepts null or an Int; any other value throws.
                val p0 = p1 as Int?
                f.headerBinding.groupScience.visibility = View.GONE
                f.headerBinding.groupArticle.visibility = View.GONE
            }
        }
    }
}
