/*
 * Acts as the process's uncaught-exception handler, which wraps whatever handler was installed
 * before it. For each crash it walks the throwable and its chain of causes, and stops at the first
 * stack frame that InstrumentUtility.isFromFbOrMeta accepts. On a match it runs ExceptionAnalyzer
 * and saves one CrashReport record for the top-level throwable. It then hands the crash to the
 * wrapped handler, if there is one.
 */
package app.crash

import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility

class CrashReporter(val defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    companion object {
        private var INSTANCE: CrashReporter? = null

        /**
         * Creates the instance once, and later calls return it; a handler passed after the first
         * call is ignored.
         */
        fun getInstance(defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler?): CrashReporter? {
            if (INSTANCE == null) {
                INSTANCE = CrashReporter(defaultUncaughtExceptionHandler)
            }
            return INSTANCE
        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable?) {
        var last: Throwable?
        var next = throwable
        if (throwable != null) {
            last = null
            // The loop ends when the chain runs out or when a throwable is its own cause, which
            // would otherwise loop forever.
            outer@ while (next != null && next != last) {
                val stackTraces = next.stackTrace
                val stackTraceElements = stackTraces
                val stackTraceElementCount = stackTraceElements.size
                for (i in 0 until stackTraceElementCount) {
                    if (InstrumentUtility.isFromFbOrMeta(stackTraceElements[i])) {
                        // The top-level throwable is analysed and saved, not the cause whose frame
                        // matched. The labelled break stops all scanning, so at most one record is
                        // saved per crash.
                        ExceptionAnalyzer.execute(throwable)
                        InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashReport).save()
                        break@outer
                    }
                }
                last = next
                next = next.cause
            }
        }
        // Forwarding happens whether or not a record was saved, and also when throwable is null.
        if (defaultUncaughtExceptionHandler != null) {
            defaultUncaughtExceptionHandler.uncaughtException(thread, throwable)
        }
    }
}
