/*
 * Gathers the month report's callbacks into one Function1 chosen by selector. Selectors 0 and 1
 * move the fragment's calendar one month forward or back and call refreshData. Selector 2 takes a
 * Boolean that shows or hides the science section, then schedules a check. Any other value logs a
 * click event and opens the science screen. After a month step, the new time is copied into the
 * listener's fragment monthCalendar and that fragment is refreshed, so both stay on the same
 * month.
 */
package report

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.draratia.report.EventReport
import com.draratia.ui.activity.science.ScienceActivity
import com.draratia.ui.fragment.home.report.ReportCheckRunnable
import com.draratia.ui.fragment.home.report.ReportMonthFragment
import java.util.Calendar
import kotlin.jvm.functions.Function1

// The selector chooses which of the fragment's callbacks this instance handles.
class ReportMonthFragmentListener(val fragment: ReportMonthFragment, val selector: Int) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (selector) {
            0 -> {
                // Calendar.add carries into the year. For example, adding 1 to December gives
                // January of the next year.
                fragment.calendar.add(Calendar.MONTH, 1)
                fragment.refreshData()
                fragment.listener?.let { listener ->
                    val currentTime = fragment.calendar.timeInMillis
                    listener.fragment.monthCalendar.timeInMillis = currentTime
                    listener.fragment.refresh()
                }
                Unit
            }
            1 -> {
                fragment.calendar.add(Calendar.MONTH, -1)
                fragment.refreshData()
                fragment.listener?.let { listener ->
                    val currentTime = fragment.calendar.timeInMillis
                    listener.fragment.monthCalendar.timeInMillis = currentTime
                    listener.fragment.refresh()
                }
                Unit
            }
            2 -> {
                val visible = it as Boolean
                // A null binding or root layout leaves the visibility unchanged.
                fragment.scienceBindingLazy.value?.rootLayout?.visibility = if (visible) View.VISIBLE else View.GONE

                val scrollView = fragment.mViewBind.scrollView
                if (scrollView != null) {
                    // The check is posted 300 ms later with index 1, where the day and week
                    // listeners pass 0 and 2.
                    scrollView.postDelayed(ReportCheckRunnable(fragment, 1), 300)
                }
                Unit
            }
            else -> {
                EventReport.reportEventName("Home_Science_More_Click")
                // This branch returns the start call's result, not Unit.
                ScienceActivity.start(fragment.requireActivity() as AppCompatActivity)
            }
        }
    }
}
