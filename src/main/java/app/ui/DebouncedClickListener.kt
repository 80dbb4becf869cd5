/*
 * Runs a click action only when no click has been recorded, when at least intervalMillis have
 * passed, or when the clock went backwards.
 */
package app.ui

import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    val lastClickTime: Ref.LongRef,
    val intervalMillis: Long,
    val action: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val timeSinceLastClick = currentTime - lastClickTime.element
        // With an interval of 500, clicks at 1000 and 1300 run once, and a click at 1600 runs
        // again.
        if (lastClickTime.element == 0L || timeSinceLastClick <= 0 || timeSinceLastClick >= intervalMillis) {
            lastClickTime.element = currentTime
            action(v!!)
        }
    }
}
