package app.storage

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/** Widens the view's touch area by [horizontalDp] left and right and [verticalDp] above and below. */
fun View.setExpandListener(horizontalDp: Int, verticalDp: Int) {
    val parent = parent as? View ?: return
    parent.post {
        val density = resources.displayMetrics.density
        val bounds = Rect()
        getHitRect(bounds)
        bounds.inset(-(horizontalDp * density).toInt(), -(verticalDp * density).toInt())
        parent.touchDelegate = TouchDelegate(bounds, this)
    }
}
