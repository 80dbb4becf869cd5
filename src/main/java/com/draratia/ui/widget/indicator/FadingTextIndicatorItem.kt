/*
 * A MagicIndicator pager title that fades its background and blends its text colour while pages
 * scroll. onLeave and onEnter turn scroll percentages into background alpha and text colour. They
 * set isSelected only at 100%, and when changeTypeface is on they swap the font and the padding.
 * The setters configure text, size, background and margins.
 */
package com.draratia.ui.widget.indicator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutTextIndicatorItem3Binding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import app.ui.utils.DensityUtils

@SuppressLint("ViewConstructor")
class FadingTextIndicatorItem(content: Context) :
    LinearLayout(content), IPagerTitleView {
    var content: Context = content
    /**
     * The setter takes a colour resource id and stores the resolved ARGB value. Assigning an ARGB
     * value here would be read as an id. Color.WHITE is used only if it is never set.
     */
    var selectColor: Int = Color.WHITE
        set(value) {
            field = resources.getColor(value)
        }
    /**
     * Like selectColor, assignments are treated as resource ids. The default is Color.BLACK.
     */
    var normalColor: Int = Color.BLACK
        set(value) {
            field = resources.getColor(value)
        }


    val binding: LayoutTextIndicatorItem3Binding =
        LayoutTextIndicatorItem3Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * When false, onLeave and onEnter leave the font and padding unchanged.
     */
    var changeTypeface = true



    fun setText(text: String) {
        binding.tvText.text = text
    }

    fun setText(@StringRes resId: Int) {
        binding.tvText.setText(resId)
    }

    override fun onDeselected(index: Int, totalCount: Int) {}

    override fun onLeave(leftToRight: Boolean, index: Int, leavePercent: Float, totalCount: Int) {
        // Alpha grows with leavePercent: 0 gives 0, 0.5 gives 127, 1 gives 255.
        val a = (leavePercent * 255).toInt()
        // The root must already have a background from the layout or setBackground, or this
        // dereference fails.
        binding.root.background.alpha = a
        binding.tvText.setTextColor(
            blendColor(
                leavePercent,
                selectColor,
                normalColor
            )
        )
        // Selection is dropped only once the page has fully left, not partway through.
        if (leavePercent >= 1f) {
            binding.root.isSelected = false
        }

        if (changeTypeface) {
            // The full stored padding is restored.
            binding.tvText.setPadding(padding, 0, padding, 0)
            binding.tvText.typeface = ResourcesCompat.getFont(content, R.font.rubik_regular)
        }

    }

    override fun onEnter(leftToRight: Boolean, index: Int, enterPercent: Float, totalCount: Int) {
        // Alpha falls 1.5 times as fast as enterPercent and reaches 0 at two thirds. For example,
        // 0.5 gives 0.25, an alpha of 63, and 0.8 gives -0.2, which is clamped to 0.
        var a = (1 - enterPercent * 1.5)
        if (a < 0f) {
            a = 0.0
        }

        binding.root.background.alpha = (a * 255).toInt()
        binding.tvText.setTextColor(
            blendColor(
                enterPercent,
                normalColor,
                selectColor
            )
        )
        if (enterPercent >= 1f) {
            binding.root.isSelected = true
        }

        if (changeTypeface) {
            // The 10 px shrink applies only when padding is over 10, so it cannot go negative. For
            // example, padding 11 becomes 1.
            if (padding > 10) {
                binding.tvText.setPadding(padding - 10, 0, padding - 10, 0)
            }
            binding.tvText.typeface = ResourcesCompat.getFont(content, R.font.rubik_semibold)
        }

    }

    override fun onSelected(index: Int, totalCount: Int) {
    }

    /**
     * This is set to 12 dp by init and replaced by setHorizontalPadding; onLeave and onEnter derive their
     * padding from this stored value.
     */
    var padding: Int

    /**
     * This runs after binding is inflated, so padding is ready before any scroll callback reads
     * it.
     */
    init {
        padding = DensityUtils.viewDpToPx(this, 12)
    }

    /**
     * The new value is stored for later onLeave and onEnter calls and applied at once.
     */
    fun setHorizontalPadding(padding: Int) {
        this.padding = padding
        binding.tvText.setPadding(padding, 0, padding, 0)
    }

    /**
     * Size is in dp.
     */
    fun setTextSize(size: Float) {
        binding.tvText.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            size
        )
    }

    /**
     * Null keeps the current background.
     */
    fun setBackground(@DrawableRes background: Int?) {
        if(background != null) {
            binding.root.setBackgroundResource(background)
        }
    }

    fun setTextColor(@ColorRes color: Int) {
        binding.tvText.setTextColor(resources.getColorStateList(color, null))
    }

    fun setTextHeight(newHeight: Int) {
        // The cast requires tvText's layout params to be RelativeLayout params, or it throws.
        val params = binding.tvText.layoutParams as RelativeLayout.LayoutParams
        params.height = newHeight
        binding.tvText.layoutParams = params
    }

    fun setMarginRight(margin: Int) {
        // updateLayoutParams needs non-null MarginLayoutParams, so call this after the item has
        // been added to a parent.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = margin
        }
    }

    fun setMarginLeft(margin: Int) {
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = margin
        }
    }

    fun setMinWidth(minWidth: Int) {
        binding.root.minimumWidth = minWidth
    }


    companion object {
        /**
         * 均匀混合两种颜色
         *
         * @param ratio 混合比例，在 0 到 1 之间。
         */
        fun blendColor(ratio: Float, startColor: Int, endColor: Int): Int {
            val a = Color.alpha(startColor)
            val r = Color.red(startColor)
            val g = Color.green(startColor)
            val b = Color.blue(startColor)
            // Each channel is interpolated linearly and truncated. For example, ratio 0.25 from
            // 255 to 0 gives (0 - 255) * 0.25 + 255 = 191.25, which becomes 191.
            return Color.argb(
                ((Color.alpha(endColor) - a) * ratio + a).toInt(),
                ((Color.red(endColor) - r) * ratio + r).toInt(),
                ((Color.green(endColor) - g) * ratio + g).toInt(),
                ((Color.blue(endColor) - b) * ratio + b).toInt()
            )
        }
    }

}
