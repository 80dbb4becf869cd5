/*
 * Single-argument callback that does one ReportItemFragment action chosen by kind. It can page the
 * day, week or month report forward through the view model, store a delivered report and redraw
 * it, reload or refresh on events, or reset state when the report tab is selected. The argument is
 * cast to the type each kind expects, so an argument of the wrong type throws ClassCastException.
 */
package ui.report.callback

import android.view.View

import androidx.core.view.OneShotPreDrawListener

import com.draratia.model.ReportType
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.report.ReportItemFragment
import com.draratia.ui.viewmodel.ReportViewModel
import com.draratia.ui.viewmodel.ReportDayEvent
import com.draratia.ui.viewmodel.ReportMonthEvent
import com.draratia.ui.viewmodel.ReportWeekEvent
import app.events.ReportEvent
import app.events.EventClass
import app.events.RefreshEvent
import app.events.TabHolder
import app.events.ReportDataEvent
import tasks.TaskRunnable

class ReportItemCallback(
    private val fragment: ReportItemFragment,
    private val kind:Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when(kind){
            0 -> {
                // The clicked view is only cast for the type check; the right arrow loads the day
                // after the one shown.
                val v = arg as View
                (fragment.viewModel as ReportViewModel).loadDayData(fragment.dayReport!!.nextDate)
            }
            // Kinds 1 and 3 page the month and week reports forward like kind 0. Each needs its
            // report already loaded, or the !! throws.
            1 -> {
                val v = arg as View
                (fragment.viewModel as ReportViewModel).loadMonthData(fragment.monthReport!!.nextDate)
            }
            2 -> {
                // Kinds 2, 4 and 5 store the delivered report, which may be null, before calling
                // the matching show method with false.
                fragment.dayReport = arg as ReportDayEvent?
                fragment.showDayReport(false)
            }
            3 -> {
                val v = arg as View
                (fragment.viewModel as ReportViewModel).loadWeekData(fragment.weekReport!!.nextDate)
            }
            4 -> {
                fragment.weekReport = arg as ReportWeekEvent?
                fragment.showWeekReport(false)
            }
            5 -> {
                fragment.monthReport = arg as ReportMonthEvent?
                fragment.showMonthReport(false)
            }
            6 -> {
                // Kinds 6 and 8 use the event only as a trigger. They reload the current report
                // type, or STEP when none is set.
                val data = arg as ReportEvent
                fragment.loadReport(fragment.reportType ?: ReportType.STEP)
            }
            7 -> {
                val event = arg as TabHolder
                // When another tab is selected, only the top ad container's tag is cleared, and
                // the method returns.
                if (event.tab != MainBaseActivity.MainTab.REPORT) {
                    fragment.binding?.adTopBinding?.rlAd?.tag = null
                    return
                }
                // On the report tab the type is cleared, so later reloads through kinds 6, 8 and
                // 10 fall back to STEP. A task is also queued to run once, just before the scroll
                // view next draws.
                fragment.reportType = null
                fragment.resetSelection()
                fragment.binding?.scrollView?.let {
                    view -> OneShotPreDrawListener.add(view, TaskRunnable(28, view, fragment))
                }
            }
            8 -> {
                val data = arg as ReportDataEvent
                fragment.loadReport(fragment.reportType ?: ReportType.STEP)
            }
            9 -> {
                val data = arg as RefreshEvent
                fragment.refreshData()
            }
            10 -> {
                // The argument goes through a null check before the report is reloaded and the
                // data refreshed.
                androidx.credentials.provider.TextHelpers.throwIfNull(arg)
                fragment.loadReport(fragment.reportType ?: ReportType.STEP)
                fragment.refreshData()
            }
            else -> {
                // Every kind from 11 up, and any negative kind, hides the step info bubble.
                val data = arg as EventClass
                fragment.hideStepInfo()
            }
        }
    }
}
