package listeners

import android.view.View
import android.view.Window
import ui.window.WindowImmersion

/**
 * One-shot: once decorView is attached, it removes itself and applies the immersive mode that
 * could not be applied before attach. attached and kind are kept as the caller passes them.
 */
class DecorAttachListener(
    val decorView: View,
    val window: Window,
    val immersive: Boolean,
    val attached: Boolean,
    val kind: Int
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        decorView.removeOnAttachStateChangeListener(this)
        WindowImmersion.applyImmersive(window, immersive)
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
