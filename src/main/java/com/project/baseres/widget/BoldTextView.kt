/*
 * Text view that makes its text bold as soon as it is built. A string resource decides whether it
 * loads a bundled semibold font or turns on the paint's synthetic bold.
 */
package com.project.baseres.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.healthapplines.android.stepcounter.R

class BoldTextView : AppCompatTextView {
    /**
     * Each constructor calls applyBold after super, so the bold setting is applied on top of
     * whatever the superclass already set up.
     */
    constructor(context: Context) : super(context) {
        applyBold(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyBold(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyBold(context)
    }

    // Falls back to fake bold when no bold font is configured for the locale
    fun applyBold(context: Context) {
        // Only whether font_bold is empty is tested; its text never picks the font, which is
        // always rubik_semibold otherwise.
        if (context.getString(R.string.font_bold).isEmpty()) {
            paint.isFakeBoldText = true
        } else {
            typeface = ResourcesCompat.getFont(context, R.font.rubik_semibold)
        }
    }
}
