/*
 * Shrinks a text view's font until its text fits the padded width. It first looks for the largest
 * whole sp size that fits on one line, then for the largest that wraps into at most maxLines
 * lines, and otherwise settles on the minimum size with an end ellipsis. The size bounds and line
 * limit come from styled attributes in the constructor. autoFitText reruns when the width or text
 * changes, and lastWidth and lastText let repeat calls be skipped.
 */
package com.draratia.ui.widget

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.healthapplines.android.stepcounter.R
import com.healthapplines.android.stepcounter.R.styleable

class DynamicAutoTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var minTextSize = 11f
    private var maxTextSize = 18f
    private var maxLines = 2
    private var lastWidth = 0
    private var lastText: CharSequence? = null

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, styleable.DynamicAutoTextView)
            // Attribute dimensions arrive in pixels, and dividing by scaledDensity turns them back
            // into sp, the unit the fitting loops pass to applyDimension; for example, 33 px at
            // scaledDensity 3 gives 11 sp.
            minTextSize = array.getDimension(
                2, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics
                )
            ) / context.resources.displayMetrics.scaledDensity

            maxTextSize = array.getDimension(
                1, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics
                )
            ) / context.resources.displayMetrics.scaledDensity

            maxLines = array.getInt(0, 2)
            array.recycle()
        }

        // An empty font_bold string makes the paint fake bold; any other value loads the
        // rubik_semibold font instead.
        if (TextUtils.isEmpty(context.getString(R.string.font_bold))) {
            paint.isFakeBoldText = true
        } else {
            typeface = ResourcesCompat.getFont(context, R.font.rubik_semibold)
        }

    }

    fun autoFitText() {
        // Before the first layout the width is 0 and nothing can be measured; onSizeChanged runs
        // the fit once a real width exists.
        if (width <= 0) return
        val maxWidth = width - paddingLeft - paddingRight
        val text = text ?: return

        val testPaint = TextPaint(paint)

        // First the check to see if our text widths can stay in one line
        var bestFitSize: Float? = null
        // Sizes step down in whole sp, so fractional bounds are truncated: bounds of 18.5 and 11.7
        // try 18 down to 11. The first size that fits is therefore the largest.
        for (size in maxTextSize.toInt() downTo minTextSize.toInt()) {
            testPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                size.toFloat(),
                resources.displayMetrics)
            val textWidth = testPaint.measureText(text.toString())
            if (textWidth <= maxWidth) {
                bestFitSize = size.toFloat()
                break
            }
        }
        if (bestFitSize != null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, bestFitSize)
            setMaxLines(1)
            setEllipsize(null)
            return
        }

        // Then multiple-line size check
        bestFitSize = null
        for (size in maxTextSize.toInt() downTo minTextSize.toInt()) {
            testPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                size.toFloat(),
                resources.displayMetrics)
            // The layout wraps at the padded width with no extra padding or spacing, so lineCount
            // approximates how many lines the view would show at this size.
            val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, testPaint, maxWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0f, 1f).setIncludePad(false).build()
            if (staticLayout.lineCount <= maxLines) {
                bestFitSize = size.toFloat()
                break
            }
        }
        if (bestFitSize != null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, bestFitSize)
            setMaxLines(maxLines)
            setEllipsize(null)
            return
        }

        // No size fits within the line limit, so fall back to the minimum text size with an ellipsis
        var textSize = minTextSize
        var textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
            textSize,
            resources.displayMetrics)
        testPaint.textSize = textPx
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        setMaxLines(maxLines)
        setEllipsize(TextUtils.TruncateAt.END)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0) {
            val currentText = text
            // autoFitText calls setTextSize and setMaxLines, which request a new layout that can
            // land back here; matching width and text stop that from refitting again.
            if (w != lastWidth || currentText != lastText) {
                lastWidth = w
                lastText = currentText
                autoFitText()
            }
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // During the superclass constructor the width is still 0, so this check returns before
        // lastText is touched; the first real fit then comes from onSizeChanged.
        if (width > 0 && text != lastText) {
            lastText = text
            autoFitText()
        }
    }
}
