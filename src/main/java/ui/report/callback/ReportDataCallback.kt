package ui.report.callback

/** The step record's report data callback (kinds 2, 4 and 5 of [ReportItemCallback] take the day, week and month reports). */
typealias ReportDataCallback = ReportItemCallback
