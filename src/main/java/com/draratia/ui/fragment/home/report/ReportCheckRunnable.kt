package com.draratia.ui.fragment.home.report

/**
 * Runs a report page's native-ad check once layout has settled after the science card's
 * visibility changed: [kind] 0 is the day page, 1 the month page, 2 the week page.
 */
class ReportCheckRunnable(private val fragment: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (fragment as ReportDayFragment).checkShowNative()
            1 -> (fragment as ReportMonthFragment).checkShowNative()
            else -> (fragment as ReportWeekFragment).checkShowNative()
        }
    }
}
