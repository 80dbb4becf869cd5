package mc

import android.view.View

/**
 * Called when the native ad of a list row's ad root was shown ([kind] 0: the base fragment's
 * visible-row loader): the root is shown with it.
 */
class LoadCallback(private val adRoot: View, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        adRoot.visibility = View.VISIBLE
        return Unit
    }
}
