package app.home.listener

import com.draratia.ui.fragment.home.ReportFragment

/** The report tab a day, week or month page belongs to, so the page can keep the tab's dates in step. */
class ReportFragmentRef(val fragment: ReportFragment)
