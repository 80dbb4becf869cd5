/*
 * Places the step info bubble beside a chart bar. It finds the bubble's vertical offset from the
 * bar's height and progress and moves the shared horizontal offset past the bar. Near the screen's
 * right edge it flips the bubble to the bar's left side, and it shows the triangle on the side
 * that faces the bar. The Ref holders carry the offsets shared with the code that builds this
 * runnable.
 */
package ui.report.callback

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView

import com.draratia.ui.fragment.report.ReportItemFragment

import kotlin.jvm.internal.Ref

import app.ui.utils.DensityUtils

class StepBubbleAnimator(
    private val progressBar: ProgressBar,
    private val offsetRef: Ref.IntRef,
    private val translateRef: Ref.FloatRef,
    private val widthRef: Ref.IntRef,
    private val fragment: ReportItemFragment,
    private val leftTriangle: AppCompatImageView,
    private val rightTriangle: AppCompatImageView,
    private val infoLayout: LinearLayout
) : Runnable {

    override fun run() {
        val progressHeight = progressBar.height.toFloat()
        // Progress is read as a percent. A 200px bar at 60 with offsetRef 40 gives 200 - 120 - 20
        // = 60.
        val animY = progressHeight - progressBar.progress / 100f * progressHeight - offsetRef.element / 2

        // This changes the shared ref, so each further run shifts the offset by another bar width.
        translateRef.element += progressBar.width

        // Move the bubble to the other side of the bar when it would pass 90% of the screen width
        if (translateRef.element + widthRef.element > DensityUtils.getScreenWidth(fragment) * 0.9) {
            leftTriangle.visibility = View.VISIBLE
            rightTriangle.visibility = View.GONE
            // With base 900, bar 20, bubble 150 and a 1000px screen, 920 + 150 > 900, so the
            // offset becomes 920 - 170 = 750. The bubble then ends where the bar starts.
            translateRef.element -= (widthRef.element + progressBar.width)
        } else {
            leftTriangle.visibility = View.GONE
            rightTriangle.visibility = View.VISIBLE
        }

        val view: View = infoLayout
        val animator = view.animate()

        // A zero translationX counts as the first showing: the bubble jumps into place and fades
        // in. Otherwise it is made opaque and slides to the new position.
        if (view.translationX == 0F) {
            view.translationX = translateRef.element
            view.translationY = animY
            view.animate().alpha(1F)
        } else {
            view.alpha = 1F
            animator.translationX(translateRef.element)
            animator.translationY(animY)
        }
    }
}
