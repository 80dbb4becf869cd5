/*
 * Copies each animated value from a ValueAnimator into a ProgressBar's progress. With a switch
 * value of 0, values that cannot be parsed are ignored; with any other value, the parse error is
 * thrown out of the update callback.
 */
package app.callbacks2

import android.animation.ValueAnimator
import android.widget.ProgressBar

class ProgressAnimUpdater(
    val progressBar: ProgressBar,
    val __switch__: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(__switch__) {
            0 -> {
                return body0(progressBar, animation)
            }
        }
        return body1(progressBar, animation)
    }
    private fun body0(progressBar: ProgressBar, animation: ValueAnimator): Unit {
    try {
        // The value is converted through its string form. An Int such as 42 parses cleanly, but a
        // Float gives "42.5", which toInt rejects; the catch below ignores that failure.
        progressBar.progress = animation.animatedValue.toString().toInt()
    } catch (_: Exception) {
    }
}
    private fun body1(progressBar: ProgressBar, animation: ValueAnimator): Unit {
    // This is the same conversion without the catch, so a value that is not an integer throws a
    // NumberFormatException.
    progressBar.progress = animation.animatedValue.toString().toInt()
}
}
