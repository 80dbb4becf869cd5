package androidx.credentials.provider

import com.frame.work.ext.util.LogUtil
import com.tradplus.ads.base.adapter.TPLoadAdapterListener
import com.tradplus.ads.base.common.TPError

/**
 * The app's small string and log helpers: a labelled log line with a number, string joins, a null
 * check, and the no-fill answer of the custom ad network adapters. The labelled log line with a
 * text value is [StringFormatter.log].
 */
object TextHelpers {
    /** Logs [label] followed by [value] at [priority] under [tag]; [report] also keeps it in the crash log. */
    @JvmStatic
    fun logNumber(label: String, tag: String?, value: Int, priority: Int, report: Boolean) =
        LogUtil.log(priority, label + value, tag, report)

    /** The four texts joined in order. */
    @JvmStatic
    fun join(first: String?, second: String?, third: String?, fourth: String?): String = "$first$second$third$fourth"

    /** Each label followed by its value: [label1] [first] [label2] [second]. */
    @JvmStatic
    fun joinLabelled(first: Any?, second: Any?, label1: String, label2: String): String = "$label1$first$label2$second"

    /** [text] between [start] and [end], e.g. a class name written as "Ljava/lang/String;". */
    @JvmStatic
    fun enclose(end: Char, start: String, text: String): String = start + text + end

    /** Fails with a NullPointerException when [value] is null. */
    @JvmStatic
    fun throwIfNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    /** Tells the ad SDK's load listener that this network has no ad, with [message]. */
    @JvmStatic
    fun reportNoFill(message: String, listener: TPLoadAdapterListener?) {
        listener?.loadAdapterLoadFailed(TPError(message))
    }
}
