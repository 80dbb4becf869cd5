package reporting

import android.content.Context

/** Holds the context whose "REPORT_SHARED_PREF" preferences the report store reads (UiTaskAction mode 20). */
class ReportContextHolder(val context: Context)
