package com.project.baseres.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.healthapplines.android.stepcounter.R

/**
 * Text view that always sets rubik_regular, replacing any typeface given through XML attributes,
 * because the constructor runs after super.
 */
class NumberTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        // Same font is set in all three constructors so code-built and inflated views look alike.
        typeface = ResourcesCompat.getFont(context, R.font.rubik_regular)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        typeface = ResourcesCompat.getFont(context, R.font.rubik_regular)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        typeface = ResourcesCompat.getFont(context, R.font.rubik_regular)
    }
}
