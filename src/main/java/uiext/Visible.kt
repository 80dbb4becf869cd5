package uiext

import android.view.View

/** Shows the view, or removes it from the layout when [show] is false. */
fun View.visible(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.GONE
}
