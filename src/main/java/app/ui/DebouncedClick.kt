package app.ui

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Sets a click listener that passes a click only when [interval] ms have gone by since the last
 * click that passed; each view keeps its own timestamp.
 */
fun View.setDebouncedClickListener(interval: Long = 500, listener: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(Ref.LongRef(), interval, listener))
}

/** The same for handlers whose result is not used. */
@JvmName("setDebouncedClickListenerAny")
fun View.setDebouncedClickListener(listener: (View) -> Any?) {
    setDebouncedClickListener(500) { listener(it) }
}

/** The same for a plain [View.OnClickListener]. */
fun View.setDebouncedClickListener(listener: View.OnClickListener) {
    setDebouncedClickListener(500) { listener.onClick(it) }
}

/** A plain click listener. */
fun View.click(listener: (View) -> Unit) = setOnClickListener(listener)
