package clickext

import android.view.View
import app.ui.setDebouncedClickListener

/** A click listener that lets one click through per [interval] ms (a double tap opens nothing twice). */
fun View.throttleClick(interval: Long = 500, listener: (View) -> Any?) {
    setDebouncedClickListener(interval) { listener(it) }
}
