package events

import com.draratia.model.ReportType
import com.draratia.ui.fragment.report.ReportItemFragment

/** Asks the step record to show a report type (posted on the app-wide bus by its screen). */
class ReportTabEvent(val type: ReportType, val source: ReportItemFragment.ReportSource)
