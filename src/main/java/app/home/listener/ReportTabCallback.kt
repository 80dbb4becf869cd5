/*
 * Handles two report-page events for a ReportFragment, picked by mode. Mode 0 reacts to a
 * TabHolder tab change and, only for the report tab, asks the current pager page to reload if it
 * implements IReportSelect. Other modes treat the argument as a clicked View and move the current
 * day, week or month page back to now. That reset writes the same time into the fragment's
 * calendar and the page's own calendar before reloading, then refreshes the whole fragment.
 */
package app.home.listener

import android.view.View
import ad.IReportSelect
import app.events.TabHolder
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.home.ReportFragment
import com.draratia.ui.fragment.home.report.ReportDayFragment
import com.draratia.ui.fragment.home.report.ReportMonthFragment
import com.draratia.ui.fragment.home.report.ReportWeekFragment

class ReportTabCallback(val fragment: ReportFragment, val mode: Int) : (Any) -> Unit {
  override fun invoke(p: Any) {
    when (mode) {
      0 -> {
        p as TabHolder
        // Refresh the visible page when the report tab is selected
        if (p.tab != MainBaseActivity.MainTab.REPORT) return

        // fragments is indexed by the pager position, so it has to keep the same order and size as
        // the pager's items or this lookup throws.
        if (fragment.fragments[fragment.binding.pager.currentItem] is IReportSelect) {
          (fragment.fragments[fragment.binding.pager.currentItem] as IReportSelect).onReportSelect()
        }
      }
      else -> {
        p as View
        // Move the visible page back to the current time
        val currentDate = System.currentTimeMillis()

        val currentFragment = fragment.getFragmentAt(fragment.binding.pager.currentItem)
        // Pages of any other type get no calendar reset but still reach refreshAll below.
        when (currentFragment) {
          is ReportDayFragment -> {
            fragment.dayCalendar.timeInMillis = currentDate
            currentFragment.calendar.timeInMillis = currentDate
            currentFragment.loadAllData()
          }

          is ReportWeekFragment -> {
            fragment.weekCalendar.timeInMillis = currentDate
            currentFragment.calendar.timeInMillis = currentDate
            currentFragment.refreshData()
          }

          is ReportMonthFragment -> {
            fragment.monthCalendar.timeInMillis = currentDate
            currentFragment.calendar.timeInMillis = currentDate
            currentFragment.refreshData()
          }
        }

        fragment.refreshAll()
      }
    }
  }
}
