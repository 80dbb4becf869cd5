/*
 * Shows a tip text whose keywords are colored and, when a next-page action exists, made tappable.
 * bindText stores the TextMoreValue, applies the optional overall color, builds the spans and then
 * posts a delayed BindingRunnable. The container click is registered once at construction with a
 * ClickDispatcher. Colors resolve against the top activity, falling back to the application
 * context.
 */
package com.draratia.ui.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.activity.ActivityTracker
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutTextMoreBinding
import com.draratia.db.entity.ClickDispatcher
import app.ui.PulseAnimationHelper

class TextMoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = LayoutTextMoreBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned only by bindText. Reading it before the first bindText call throws.
     */
    lateinit var textValue: TextMoreValue

    init {
        PulseAnimationHelper.setDebouncedClickListener(binding.layout, ClickDispatcher(12, context, this))
    }


    fun bindText(textValue: TextMoreValue) {
        this.textValue = textValue
        val colorResId = textValue.allTextColor

        binding.apply {
            //颜色
            val tvTipSize = colorResId
            // A null color id keeps the TextView's current color.
            if (tvTipSize != null) {
                tvBmiTip.setTextColor(
                    ContextCompat.getColor(
                        ActivityTracker.getTopActivity() ?: Ktx.appContext,
                        tvTipSize,
                    ),
                )
            }
            tvBmiTip.apply {
                var text: CharSequence = textValue.allValue
                val onClick = textValue.nextPageAction
                // A null or empty highlight list leaves the plain allValue text without spans.
                textValue.highLightTexts?.map { it.toString() }?.run {
                    if (isNotEmpty()) {
                        text = SpannableStringBuilder(text).apply {
                            for (keyword in this@run) {
                                // Finds only the first case-sensitive match of each keyword in the
                                // original text. For example, with "Your BMI is normal" and the
                                // keyword "BMI", index is 5 and the span covers 5 until 8.
                                val index = text.indexOf(keyword, 0, false)
                                setSpan(
                                    ForegroundColorSpan(ContextCompat.getColor(ActivityTracker.getTopActivity() ?: Ktx.appContext, R.color.c5)),
                                    index,
                                    index + keyword.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                                // The click span shares the color span's range, so only the
                                // highlighted keywords respond to taps.
                                onClick?.run {
                                    setSpan(
                                        SpanClickListener(textValue, 0),
                                        index,
                                        index + keyword.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                    )
                                }
                            }
                        }
                    }
                }
                this.text = text

                if (onClick != null) {
                    // Clickable spans receive touches only with LinkMovementMethod. The
                    // transparent highlight stops a tap from painting a selection background over
                    // the keyword.
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                }
            }
            // Posted 100 ms later on the TextView, so it runs after the new text has been set.
            tvBmiTip.postDelayed(BindingRunnable(binding, 1), 100L)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
