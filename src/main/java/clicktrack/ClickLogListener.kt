/*
 * Wraps a view's existing click listener so that each click runs that listener first and then
 * tries to log the click with the view's key, text and screen name. Both steps are guarded by
 * CrashShieldHandler: once this object is marked crashing nothing runs, and thrown errors go to
 * the handler instead of the caller.
 */
package clicktrack

import android.view.View

import androidx.camera.core.n_2

import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.d1

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import java.lang.ref.WeakReference
import java.util.HashSet
import java.util.Locale

import org.json.JSONObject

import viewutil.ViewListenerUtils

class ClickLogListener(
    activity: View,
    view: View,
    activityName: String,
) : View.OnClickListener {
    companion object {
        val loggedViewKeys: HashSet<String> = HashSet()
    }

    /**
     * Read once at construction from the host view, so it is the listener present when wrapping
     * happened; calling it first keeps the view's own behaviour.
     */
    val delegateListener: View.OnClickListener? = ViewListenerUtils.getClickListener(activity)
    /**
     * Weak references keep the listener from holding the views; if either view has been collected,
     * logClickEvent logs nothing.
     */
    val targetRef: WeakReference<View>
    val hostRef: WeakReference<View>
    val screenName: String

    init {
        targetRef = WeakReference(view)
        hostRef = WeakReference(activity)
        // "LoginActivity" becomes "loginactivity" and then "login"; every occurrence of "activity"
        // is removed.
        screenName = activityName.lowercase(Locale.getDefault()).replace("activity", "")
    }

    fun logClickEvent() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }

        try {
            val clickedView = targetRef.get()
            val rootView = hostRef.get()
            if (null != clickedView && null != rootView) {
                try {
                    // Text and key are taken from the host view, not the clicked one; a null key
                    // means the click is not logged.
                    val textValue = PushCommon.getViewText(rootView)
                    val buttonId = FitnessSoundCallback.getViewKey(rootView, textValue)
                    if (null == buttonId) {
                        return
                    }

                    // Check for recurring events
                    if (ViewOnClickListener.queryHistoryAndProcess(buttonId, textValue)) {
                        return
                    }
                    val viewJson = JSONObject()
                    // The clicked view is described relative to the host view.
                    viewJson.put("view", PushCommon.describeView(clickedView, rootView))
                    viewJson.put("screenname", screenName)

                    if (!CrashShieldHandler.isObjectCrashing(this)) {
                        try {
                            // The JSON, the text, this listener and the key are handed on
                            // together; failures here go to the crash handler rather than the
                            // silent catch below.
                            d1.O(n_2(viewJson, textValue, this, buttonId, 19))
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, this)
                        }
                    }
                } catch (e: Exception) {
                    // swallow
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    override fun onClick(view: View) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }

        try {
            delegateListener?.onClick(view)
            logClickEvent()
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
