package faq.detail

import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.internal.Ref

// Stores the view's full or half height once it has been laid out
class HeightCaptureRunnable(
    private val view: AppCompatImageView,
    private val heightRef: Ref.FloatRef,
    private val selector: Int) : Runnable {
    /**
     * Must run after layout; before it, height is 0 and 0 is stored.
     */
    override fun run() {
        when (selector) {
            0 -> heightRef.element = view.height.toFloat()
            else -> heightRef.element = view.height.toFloat() / 2
        }
    }
}
