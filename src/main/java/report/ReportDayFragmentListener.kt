/*
 * Gathers several day-report callbacks into one Function1, and the argument's expected type
 * depends on the selector. Selector 0 takes a Boolean to show or hide the science section.
 * Selectors 1 and 2 ignore their argument. Any other selector takes a Long time in milliseconds.
 * Selector 1 opens the main activity's date picker and feeds its result into a new instance with
 * selector 3, so the picked value ends up in the else branch.
 */
package report

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.science.ScienceActivity
import com.draratia.ui.fragment.home.report.ReportCheckRunnable
import com.draratia.ui.fragment.home.report.ReportDayFragment
import kotlin.jvm.functions.Function1

// The selector chooses which of the fragment's callbacks this instance handles.
class ReportDayFragmentListener(val fragment: ReportDayFragment, val selector: Int) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (selector) {
            0 -> {
                // An argument that is not a Boolean throws ClassCastException here.
                val visible = it as Boolean
                fragment.scienceBindingLazy.value?.rootLayout?.visibility = if (visible) View.VISIBLE else View.GONE

                val scrollView = fragment.mViewBind.scrollView
                if (scrollView != null) {
                    // The check runs 300 ms later. This listener passes 0, while the month and
                    // week listeners pass 1 and 2.
                    scrollView.postDelayed(ReportCheckRunnable(fragment, 0), 300)
                }
                Unit
            }
            1 -> {
                // This throws if the fragment is not attached or its host is not a MainActivity.
                val activity = fragment.requireActivity() as MainActivity
                activity.showDatePicker(fragment.calendar.timeInMillis, afterClick = { ReportDayFragmentListener(fragment, 3).invoke(it) })
                Unit
            }
            2 -> {
                EventReport.reportEventName("Home_Science_More_Click")
                ScienceActivity.start(fragment.requireActivity() as AppCompatActivity)
            }
            else -> {
                val currentTime = it as Long
                // The fragment's own calendar is set before loadAllData runs, and then the
                // listener's fragment is moved to the same millis, so both show one date.
                fragment.calendar.timeInMillis = currentTime
                fragment.loadAllData()
                fragment.reportListener?.let { listener ->
                    listener.fragment.dayCalendar.timeInMillis = currentTime
                    listener.fragment.refresh()
                }
            }
        }
    }

}
