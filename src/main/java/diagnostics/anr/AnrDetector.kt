/*
 * Checks the ActivityManager's list of processes in error state for a not-responding entry that
 * belongs to this app's uid. When one is found, it captures the main thread's current stack as a
 * JSON array string and shows it through DisplayUtils. The last shown trace is kept so an
 * identical stack is not shown twice in a row. Any throwable goes to CrashShieldHandler, and the
 * method returns at once while that handler marks this object as crashing.
 */
package diagnostics.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import androidx.camera.core.processing.PostedTask
import app.pay.DisplayUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray
import reports.ReportStore
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrDetector {
    /**
     * Read once when the object is first used; entries for other uids are ignored, so only this
     * app's own not-responding state counts.
     */
    val uid = Process.myUid()
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    var lastStackTrace = ""
    val logLimiter = PostedTask(20)


    fun reportProcessErrors(am: ActivityManager) {
        if (CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) return
        try {
            // A null list means no process is in an error state, so nothing is done.
            val processes = am.processesInErrorState ?: return
            for (p in processes) {
                if (p.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && p.uid == uid) {
                    // The stack comes from the main thread as it is at check time, not from the
                    // error entry.
                    val stackTrace = Looper.getMainLooper().thread.stackTrace
                    val stackArray = JSONArray()
                    for (line in stackTrace) {
                        stackArray.put(line.toString())
                    }
                    val stackTraceStr = stackArray.toString()
                    if (stackTraceStr != lastStackTrace && ReportStore.isSafeThread(Looper.getMainLooper().thread)) {
                        // Set before show(), so if showing throws, the same trace is still treated
                        // as already shown.
                        lastStackTrace = stackTraceStr
                        DisplayUtils.create(p.shortMsg, stackTraceStr).show()
                    }
                }
            }
        } catch (ex: Throwable) {
            CrashShieldHandler.handleThrowable(ex, AnrDetector::class.java)
        }
    }
}
