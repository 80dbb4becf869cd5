package util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Gives the view a frosted background: a rounded ([radiusDp] dp), mostly opaque white panel; the
 * [alphaStep] (1 to 10) sets how much of what lies behind shows through.
 */
fun View.setBlurBackround(radiusDp: Int, alphaStep: Int) {
    val alpha = 255 - alphaStep.coerceIn(1, 10) * 10
    background = GradientDrawable().apply {
        cornerRadius = radiusDp * resources.displayMetrics.density
        setColor(Color.argb(alpha, 255, 255, 255))
    }
}
