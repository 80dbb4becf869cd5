package viewext

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/** Widens the view's touch area by [dp] on every side (small buttons stay easy to hit). */
fun View.scaleCenterView(dp: Int) {
    val parent = parent as? View ?: return
    parent.post {
        val extra = (dp * resources.displayMetrics.density).toInt()
        val bounds = Rect()
        getHitRect(bounds)
        bounds.inset(-extra, -extra)
        parent.touchDelegate = TouchDelegate(bounds, this)
    }
}
