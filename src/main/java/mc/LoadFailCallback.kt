package mc

import android.view.View

/**
 * Called when the native ad of a list row could not be shown ([kind] 0: the base fragment's
 * visible-row loader): the placeholder stays and the root may load again when next visible.
 */
class LoadFailCallback(private val adRoot: View, private val placeholder: View, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        adRoot.tag = false
        placeholder.visibility = View.VISIBLE
        return Unit
    }
}
