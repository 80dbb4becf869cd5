package com.frame.work.ext.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The app's log: lines go to logcat under a tag; [log] can also hand a line to the crash report. */
object LogUtil {

    const val TAG = "StepLog"

    /**
     * Logs [msg] at [priority] (an android.util.Log level) under [tag], or [TAG] when it is null.
     * With [report] the line is also kept in the crash report's log, once Firebase runs in this
     * process (until then, and where Crashlytics isn't declared, there is no crash report to keep it).
     */
    @JvmStatic
    fun log(priority: Int, msg: String?, tag: String?, report: Boolean) {
        val line = msg ?: "null"
        Log.println(priority, tag ?: TAG, line)
        if (report) {
            runCatching { FirebaseCrashlytics.getInstance() }.getOrNull()?.log("${tag ?: TAG}: $line")
        }
    }

    @JvmStatic
    fun d(tag: String, msg: String) = log(Log.DEBUG, msg, tag, false)

    @JvmStatic
    fun e(msg: String) = log(Log.ERROR, msg, null, false)

    @JvmStatic
    fun e(tag: String, msg: String) = log(Log.ERROR, msg, tag, false)

    @JvmStatic
    fun v(msg: String) = log(Log.VERBOSE, msg, null, false)
}
