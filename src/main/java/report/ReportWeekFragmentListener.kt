/*
 * Gathers the week report's callbacks into one Function1 chosen by selector, in a different order
 * from the month listener. Selector 0 takes a Boolean that shows or hides the science section,
 * then schedules a check. Selectors 1 and 2 move the calendar one week forward or back. Any other
 * value logs a click event and opens the science screen. After a week step, refreshData runs, and
 * then reportAdapter's fragment gets the same time in weekCalendar and is refreshed. A null
 * reportAdapter skips only that sync.
 */
package report

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.draratia.report.EventReport
import com.draratia.ui.activity.science.ScienceActivity
import com.draratia.ui.fragment.home.report.ReportCheckRunnable
import com.draratia.ui.fragment.home.report.ReportWeekFragment
import java.util.Calendar
import kotlin.jvm.functions.Function1

// The selector chooses which of the fragment's callbacks this instance handles.
class ReportWeekFragmentListener(val fragment: ReportWeekFragment, val selector: Int) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (selector) {
            0 -> {
                val visible = it as Boolean
                // This reads scienceBinding, not a field named scienceBindingLazy as in the day
                // and month fragments.
                fragment.scienceBinding.value?.rootLayout?.visibility = if (visible) View.VISIBLE else View.GONE

                val scrollView = fragment.mViewBind.scrollView
                if (scrollView != null) {
                    // The check is posted 300 ms later with index 2.
                    scrollView.postDelayed(ReportCheckRunnable(fragment, 2), 300)
                }
                Unit
            }
            1 -> {
                // Adding one WEEK_OF_YEAR moves the time by seven days and crosses year ends, so
                // the last week of a year steps into the next year.
                fragment.calendar.add(Calendar.WEEK_OF_YEAR, 1)
                fragment.refreshData()
                fragment.reportAdapter?.let { listener ->
                    val time = fragment.calendar.timeInMillis
                    listener.fragment.weekCalendar.timeInMillis = time
                    listener.fragment.refresh()
                }
                Unit
            }
            2 -> {
                // Subtracting one week likewise can step back into the previous year.
                fragment.calendar.add(Calendar.WEEK_OF_YEAR, -1)
                fragment.refreshData()
                fragment.reportAdapter?.let { listener ->
                    val time = fragment.calendar.timeInMillis
                    listener.fragment.weekCalendar.timeInMillis = time
                    listener.fragment.refresh()
                }
                Unit
            }
            else -> {
                // This branch returns the start call's result, not Unit.
                EventReport.reportEventName("Home_Science_More_Click")
                ScienceActivity.start(fragment.requireActivity() as AppCompatActivity)
            }
        }
    }
}
