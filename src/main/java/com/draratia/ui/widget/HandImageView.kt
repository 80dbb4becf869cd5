/*
 * An image view that carries animation deltas and a duration for other code to read, and clears
 * any animation attached to it when it leaves the window.
 */
package com.draratia.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.facebook.appevents.UnitConversion
class HandImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : AppCompatImageView(context, attrs, defStyle) {

    var fromXDelta = 0f
    var toXDelta = 0f
    var fromYDelta = 0f
    var toYDelta = 0f
    var duration: Int = 0

    /**
     * The animation targets 50 (through UnitConversion.dpToPx) on both axes over 500 ms; nothing here starts an
     * animation.
     */
    init {
        toXDelta = UnitConversion.dpToPx(50)
        toYDelta = UnitConversion.dpToPx(50)
        duration = 500
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing here stops an animation from continuing on a view that has been detached.
        clearAnimation()
    }
}
