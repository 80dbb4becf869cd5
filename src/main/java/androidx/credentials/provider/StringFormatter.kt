package androidx.credentials.provider

import android.util.Log
import com.frame.work.ext.util.LogUtil

/** The app's labelled log line: a label and its value written as one line through [LogUtil]. */
object StringFormatter {
    /** Logs [label] followed by [value] at [priority] under [tag]; [report] also keeps it in the crash log. */
    @JvmStatic
    @JvmOverloads
    fun log(label: String, value: String?, report: Boolean = false, priority: Int = Log.ASSERT, tag: String? = null) =
        LogUtil.log(priority, label + value, tag, report)
}
