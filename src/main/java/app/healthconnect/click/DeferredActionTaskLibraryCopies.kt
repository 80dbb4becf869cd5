// Modes of app.healthconnect.click.DeferredActionTask kept out of the build: copies of
// library-private internals that nothing in the app creates. Mode 1 (and its Handler-only
// constructor) is a utilcode handler tick; mode 2 is the Facebook SDK's UI component tree indexer
// (view tree and screenshot sent as JSON); modes 3 and the rest an ad SDK's internal timers. They call members those
// libraries keep private (shrunk names), so they cannot compile against the served artifacts or
// stand-ins. Moved here unchanged from DeferredActionTask.kt; the app only creates mode 0.
package app.healthconnect.click

import android.app.Activity
import android.os.Handler
import android.util.Log
import com.blankj.utilcode.util.g
import com.mitavio.sdk.i0_2
import com.mitavio.sdk.r0_2
import e2.d_2
import o2.a_2
import w1.j
import x1.e
import java.lang.ref.Reference
import java.util.TimerTask
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private class DeferredActionTaskLibraryCopies(val target: Any, val mode: Int) : TimerTask() {
    /**
     * Handler-only constructor; it always selects mode 1.
     */
    constructor(target: g) : this(target, 1)

    override fun run() {
        when (mode) {
            1 -> {
                val handler = target as g
                handler.sendMessage(handler.obtainMessage())
            }
            // Mode 2 captures the current activity's view tree and a screenshot as JSON and hands
            // the text to j.b.
            2 -> {
                // each access to the indexer's state is guarded by a_2
                val isCrashing = try {
                    // If this check throws, the run stops before anything else is read.
                    a_2.b(j::class.java)
                } catch (e: Exception) {
                    Log.e(j.a(), "UI Component tree indexing failure!", e)
                    return
                }
                val indexRoot = target as j
                var activityReference: Reference<*>? = null
                // While a_2.b reports true for j the reference stays null, and the !! below throws
                // into the outer catch, so nothing is sent.
                if (!isCrashing) {
                    try {
                        activityReference = indexRoot.b
                    } catch (t: Throwable) {
                        try {
                            a_2.a(j::class.java, t)
                        } catch (e: Exception) {
                            Log.e(j.a(), "UI Component tree indexing failure!", e)
                            return
                        }
                    }
                }
                try {
                    val currentActivity = activityReference!!.get() as Activity?
                    val view = d_2.R(currentActivity)
                    if (currentActivity != null && view != null) {
                        val activityName = currentActivity.javaClass.simpleName
                        var isEnabled = false
                        // Capture goes ahead only when w1.d_2.g is set; a guarded read or a throw
                        // leaves it false and the run ends.
                        if (!a_2.b(w1.d_2::class.java)) {
                            try {
                                isEnabled = w1.d_2.g.get()
                            } catch (t: Throwable) {
                                a_2.a(w1.d_2::class.java, t)
                            }
                        }
                        if (!isEnabled) {
                            return
                        }
                        // The screenshot task is posted to the handler from indexRoot.a and waited
                        // on for at most 1 second; on timeout or failure the screenshot field
                        // stays an empty string.
                        val task = FutureTask(k5.j(view))
                        var handler: Handler? = null
                        if (!a_2.b(j::class.java)) {
                            try {
                                handler = indexRoot.a
                            } catch (t: Throwable) {
                                a_2.a(j::class.java, t)
                            }
                        }
                        // A null handler throws here and is caught below, so the tree is not sent.
                        handler!!.post(task)
                        var screenshot = ""
                        try {
                            screenshot = task.get(1L, TimeUnit.SECONDS) as String
                        } catch (e: Exception) {
                            Log.e(j.a(), "Failed to take screenshot.", e)
                        }
                        // If building the JSON fails partway, whatever fields were already set are
                        // still sent.
                        val viewTree = JSONObject()
                        try {
                            viewTree.put("screenname", activityName)
                            viewTree.put("screenshot", screenshot)
                            val viewArray = JSONArray()
                            viewArray.put(e.c(view))
                            viewTree.put("view", viewArray)
                        } catch (e: JSONException) {
                            Log.e(j.a(), "Failed to create JSONObject")
                        }
                        j.b(indexRoot, viewTree.toString())
                    }
                } catch (e: Exception) {
                    Log.e(j.a(), "UI Component tree indexing failure!", e)
                }
            }
            3 -> i0_2.l(target as i0_2)
            else -> (target as r0_2).h(true)
        }
    }
}
