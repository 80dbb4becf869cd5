package app.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.healthapplines.android.stepcounter.R
import android.view.animation.LinearInterpolator
import kotlin.jvm.internal.Ref

object PulseAnimationHelper {
    val pulseAnimators: HashMap<String, AnimatorSet?> = HashMap()

    /**
     * 为 View 设置缩放脉动动画（X和Y轴同时放大至1.1倍再恢复）
     * @param view 要添加动画的目标 View
     */
    fun startPulse(view: View) {
        // Key is the view id plus "0"; views sharing an id share one slot, so a second start
        // cancels the first view's pulse.
        val animatorKey = "${view.id}0"

        // 若已有同 view 动画，先释放
        if (pulseAnimators[animatorKey] != null) {
            pulseAnimators[animatorKey]?.cancel()
        }

        // X 轴：1.0 -> 1.1 -> 1.0
        val scaleX = ObjectAnimator.ofFloat(
            view, View.SCALE_X, 1.0f, 1.1f, 1.0f
        ).apply {
            // Infinite reverse repeats run until cancelled; each cycle goes 1.0 to 1.1 to 1.0 and
            // then plays back.
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        // Y 轴：1.0 -> 1.1 -> 1.0
        val scaleY = ObjectAnimator.ofFloat(
            view, View.SCALE_Y, 1.0f, 1.1f, 1.0f
        ).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        pulseAnimators[animatorKey] = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            interpolator = LinearInterpolator()
            // Both axes run together over 1600 ms per pass at a constant rate.
            duration = 1600
        }
        pulseAnimators[animatorKey]?.start()
    }

    /**
     * 停止 View 的脉动动画
     */
    fun cancelPulse(view: View) {
        val animatorKey = "${view.id}0"
        pulseAnimators[animatorKey]?.let { animatorSet ->
            animatorSet.cancel()
        }
        // The entry is kept with a null value rather than removed, so the key remains in the map.
        pulseAnimators[animatorKey] = null
    }

    /**
     * 为 View 设置防抖点击监听（500ms 内仅响应第一次点击）
     * @param view 要添加点击动作的目标 View
     * @param action 实际点击逻辑（如跳转、弹窗等）
     */
    fun setDebouncedClickListener(view: View, action: (View) -> Any?) {
        // Each view gets its own timestamp holder, so debouncing on one view never blocks clicks
        // on another.
        val lastClickTime = Ref.LongRef()

        // With 500 ms, clicks at 0, 300 and 600 ms fire at 0 and 600 only.
        view.setOnClickListener(DebouncedClickListener(
            lastClickTime,
            500
        ) { action(it) })
    }

    /**
     * The caption of a video page. With [showFullText] the whole text shows; otherwise the text is
     * cut at the end of the view's second line and a tappable "more" opens the whole text in place.
     */
    fun createExpandableTextSpan(originText: String, showFullText: Boolean, textView: TextView): CharSequence {
        val layout = textView.layout
        if (showFullText || layout == null || layout.lineCount < 2) {
            return originText
        }
        val more = textView.context.getString(R.string.knot_content_more)
        // Room is left on the second line for the ellipsis and the word.
        val cut = (layout.getLineEnd(1) - more.length - 2).coerceIn(0, originText.length)
        val builder = SpannableStringBuilder(originText.substring(0, cut).trimEnd()).append("… ")
        val start = builder.length
        builder.append(more)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                textView.text = originText
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
