package uiext

import android.view.View

/** Shows the view, or removes it from the layout when [show] is false. */
fun View.visible(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

/** Sets [View.VISIBLE], [View.INVISIBLE] or [View.GONE]. */
fun View.applyVisibility(visibility: Int) {
    this.visibility = visibility
}

fun View.updateVisibility(show: Boolean) = visible(show)
