package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status bar look. A light status bar has dark icons, for light screens; a dark one has light
 * icons.
 */
object StatusBarUtils {
    fun setLightStatusBar(window: Window, light: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }

    fun setLightStatusBar(activity: Activity, light: Boolean) = setLightStatusBar(activity.window, light)

    fun setStatusBarLight(window: Window, light: Boolean) = setLightStatusBar(window, light)

    fun setStatusBarLightMode(window: Window, light: Boolean) = setLightStatusBar(window, light)

    fun setWindowLightStatusBar(window: Window, light: Boolean) = setLightStatusBar(window, light)

    fun setLightMode(window: Window, light: Boolean) = setLightStatusBar(window, light)

    /** Light icons in dark mode, dark icons otherwise. */
    fun setStatusBarDarkMode(window: Window, darkMode: Boolean) = setLightStatusBar(window, !darkMode)

    fun applyStatusBarMode(window: Window, darkMode: Boolean) = setStatusBarDarkMode(window, darkMode)

    /** The content is laid out under a transparent status bar. */
    fun setStatusBarTransparent(activity: Activity) {
        val window = activity.window
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    fun makeStatusBarTransparent(activity: Activity) = setStatusBarTransparent(activity)
}

fun Window.setLightStatusBar(light: Boolean) = StatusBarUtils.setLightStatusBar(this, light)
