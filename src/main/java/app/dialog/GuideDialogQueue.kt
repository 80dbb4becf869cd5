package app.dialog

import android.util.Log
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.ext.util.LogUtil
import com.draratia.ui.MainDialogPriority.Action
import app.providers.VoidCallback
import app.events.DialogActionHolder
import java.util.concurrent.LinkedBlockingDeque

/**
 * Hands out guide dialog actions one at a time; the queue is copied from lazyQueue on the first
 * showNext call and then drained, never refilled.
 */
object GuideDialogQueue {

    // Supplies the initial order of guide dialogs
    val lazyQueue = lazy(VoidCallback(1))

    var ready: Boolean = false

    /** Set while a queued dialog is on screen; its closing moves the queue on. */
    var dialogShowing: Boolean = false

    var queue: LinkedBlockingDeque<Action>? = null

    /** Puts every guide dialog back in line (another user signed in): the next showNext starts over. */
    fun restore() {
        queue = null
        dialogShowing = false
    }

    fun showNext() {
        // An initialised but drained queue ends the sequence here, so a later call after the last
        // action posts nothing.
        if (queue != null && queue?.size == 0) return
        //初始化队列
        if (queue == null) {
            @Suppress("UNCHECKED_CAST")
            queue = LinkedBlockingDeque(lazyQueue.value as LinkedBlockingDeque<Action>)
        }
        val action = try {
            // removeFirst throws on an empty deque; the catch turns that into a silent return.
            queue!!.removeFirst()
        } catch (_: Exception) {
            return
        }
        LogUtil.log(Log.ASSERT, "首页弹窗引导，下一步触发：${action.name}", null, false)
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
            DialogActionHolder(
                action
            ),
            DialogActionHolder::class.java.name
        )
    }
}
