/*
 * Switches a window between an immersive mode that hides the status bar and a normal mode that
 * shows it, with transparent system bars in both cases. Layout attributes and decor fitting are
 * set first. The insets controller is used only when the decor view is attached; otherwise the
 * work goes to DecorAttachListener.
 */
package ui.window

import android.graphics.Color
import android.os.Build
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import compat.LayoutParamsHelper
import listeners.DecorAttachListener

object WindowImmersion {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun applyImmersive(window: Window, immersive: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28+: adjust the window layout attributes for the chosen mode
            val attr = window.attributes
            if (immersive) {
                // Short-edges mode lets content extend into the display cutout area.
                attr.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            } else {
                LayoutParamsHelper.applyNonImmersive(attr)
            }
        }
        // In immersive mode the content draws behind the system bars; otherwise it is inset to fit
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, !immersive)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        if (decorView.isAttachedToWindow) {
            ViewCompat.getWindowInsetsController(window.decorView)?.let { controller ->
                if (immersive) {
                    controller.hide(WindowInsetsCompat.Type.statusBars())
                    // A hidden status bar reappears for a while when the user swipes from the
                    // edge.
                    controller.systemBarsBehavior =
                            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                } else {
                    controller.show(WindowInsetsCompat.Type.statusBars())
                }
            }
        } else {
            // Before attach, the insets controller is not used here; the same window and immersive
            // flag are passed to the listener.
            decorView.addOnAttachStateChangeListener(DecorAttachListener(decorView, window, immersive, false, 1))
        }
    }
}
