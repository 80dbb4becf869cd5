package display

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.Window
import kotlin.math.abs

/**
 * Sizes in pixels as floats (for drawing), from the system display metrics, and the part of a
 * window hidden by the soft keyboard.
 */
object DisplayUtils {
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    fun dp2px(dp: Float) = dpToPx(dp)

    fun spToPx(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Height of the window's decor view that is covered, e.g. by the keyboard. */
    fun getInvisibleHeight(window: Window): Int {
        val decorView = window.decorView
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        return abs(decorView.bottom - visible.bottom)
    }
}

/** This many dp in pixels. */
val Float.dp: Float get() = DisplayUtils.dpToPx(this)
