package app.touch

import android.view.MotionEvent
import android.view.View
import eventmapping.EventMapping
import eventmapping.ViewListeners
import java.lang.ref.WeakReference

/**
 * Forwards every touch to the listener that was on the host view before, and records an event on
 * release while both views are still alive.
 */
class MappedTouchListener(
    @JvmField val mapping: EventMapping,
    rootView: View,
    hostView: View,
) : View.OnTouchListener {

    @JvmField
    val hostRef = WeakReference(hostView)

    @JvmField
    val rootRef = WeakReference(rootView)

    // Listener that was set on the host view before this one; touches are forwarded to it.
    @JvmField
    val existingTouchListener: View.OnTouchListener? = ViewListeners.getExistingTouchListener(hostView)

    @JvmField
    val enabled = true

    /**
     * Returns the earlier listener's result, or false when there was none, so this listener never
     * consumes a touch itself.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val activity = rootRef.get()
        val rootView = hostRef.get()
        if (null != activity && null != rootView) {
            val action = motionEvent.action
            // Only ACTION_UP, so each completed tap is recorded once.
            if (action == MotionEvent.ACTION_UP) {
                EventRecorder.recordEvent(mapping, activity, rootView)
            }
        }
        return existingTouchListener?.onTouch(view, motionEvent) ?: false
    }
}
