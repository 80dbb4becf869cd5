package com.draratia.ui.view

import android.app.Activity
import android.widget.TextView

/**
 * Shows a result's explanation text: folded (the caller has cut it to a few lines, more unlock
 * on a tap) it fades in; unfolded it is shown at once.
 */
fun TextView.renderAnimation(collapsed: Boolean, activity: Activity) {
    if (activity.isFinishing) return
    if (collapsed) {
        alpha = 0f
        animate().alpha(1f).setDuration(300).start()
    } else {
        alpha = 1f
    }
}
