/*
 * Tab title view for a MagicIndicator CommonNavigator. The navigator calls onEnter and onLeave
 * with a progress fraction while paging. The view then blends the text colour between normalColor
 * and selectColor, swaps to the selected or normal background, fades that background's alpha, and
 * sets isSelected once the fraction reaches 1. Colours and backgrounds must be configured before
 * paging starts, because the callbacks only read the stored values.
 */
package com.draratia.ui.activity.fitness.view

import android.util.Log
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutTrainIndicatorItemBinding

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TrainIndicatorItem(content: Context) : LinearLayout(content), IPagerTitleView {

    /**
     * Kept separate from the View's own context; onEnter and onLeave load fonts from it, and
     * setContent can replace it.
     */
    private var context: Context = content
    val binding: LayoutTrainIndicatorItemBinding =
        LayoutTrainIndicatorItemBinding.inflate(LayoutInflater.from(getContext()), this, true)

    /**
     * When true, every onEnter switches to the semibold font and every onLeave switches to the
     * regular font.
     */
    var changeTypeface: Boolean = true

    /**
     * Resolved colour ints, not resource ids; the defaults white and black apply until the setters
     * are called.
     */
    private var selectColor: Int = Color.WHITE
    private var normalColor: Int = Color.BLACK
    /**
     * Resource ids applied only in onEnter and onLeave; null keeps whatever background the root
     * already has.
     */
    private var selectBackgroundResId: Int? = null
    private var backgroundResId: Int? = null

    companion object {

        /**
         * Linear interpolation per ARGB channel, truncated: fraction 0.5 from opaque black to
         * opaque white gives 127 in each colour channel and keeps alpha 255.
         */
        fun blendColor(fraction: Float, startColor: Int, endColor: Int): Int {
            val alpha = Color.alpha(startColor)
            val red = Color.red(startColor)
            val green = Color.green(startColor)
            val blue = Color.blue(startColor)
            return Color.argb(
                ((Color.alpha(endColor) - alpha) * fraction + alpha).toInt(),
                ((Color.red(endColor) - red) * fraction + red).toInt(),
                ((Color.green(endColor) - green) * fraction + green).toInt(),
                ((Color.blue(endColor) - blue) * fraction + blue).toInt()
            )
        }
    }

    /**
     * Applied now, and also stored so onLeave can restore it.
     */
    fun setBackground(background: Int?) {
        this.backgroundResId = background
        background?.let {
            binding.root.setBackgroundResource(background)
        }
    }

    fun setText(text: String) {
        binding.text.text = text
    }

    fun setText(text: Int) {
        binding.text.setText(text)
    }

    fun setSelectColor(@ColorRes value: Int) {
        // Resolved immediately, so later theme or resource changes are not picked up.
        this.selectColor = resources.getColor(value)
    }

    fun getSelectColor(): Int {
        return selectColor
    }

    fun setNormalColor(@ColorRes value: Int) {
        this.normalColor = resources.getColor(value)
    }

    fun getNormalColor(): Int {
        return normalColor
    }

    fun setTextSize(textSize: Float) {
        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    fun setMarginLeft(marginLeft: Int) {
        // The cast throws unless the root's layout params are MarginLayoutParams, so call this
        // only once they are set.
        val mlp = binding.root.layoutParams as MarginLayoutParams
        mlp.leftMargin = marginLeft
        binding.root.layoutParams = mlp
    }

    fun setMarginRight(marginRight: Int) {
        val mlp = binding.root.layoutParams as MarginLayoutParams
        mlp.rightMargin = marginRight
        binding.root.layoutParams = mlp
    }

    /**
     * 设置最小宽度
     */
    fun setMinWidth(minWidth: Int) {
        binding.root.minimumWidth = minWidth
    }

    /**
     * 设置文本高度
     */
    fun setTextHeight(textHeight: Int) {
        // Requires the text view's parent to be a RelativeLayout.
        val mlp = binding.text.layoutParams as RelativeLayout.LayoutParams
        mlp.height = textHeight
        binding.text.layoutParams = mlp
    }

    /**
     * 设置文字颜色
     */
    fun setTextColor(colorStateListRes: Int) {
        val colorStateList = resources.getColorStateList(colorStateListRes, null)
        binding.text.setTextColor(colorStateList)
    }

    /**
     * 设置文本水平P
     */
    fun setHorizontalPadding(padding: Int) {
        binding.text.setPadding(padding, 0, padding, 0)
    }

    fun getContent(): Context {
        return context
    }

    fun setContent(context: Context) {
        this.context = context
    }

    /**
     * 设置选中后背景
     */
    fun setSelectBackground(selectBackground: Int?) {
        // Only stored; it takes effect at the next onEnter.
        this.selectBackgroundResId = selectBackground
    }

    /**
     * Selection state is not handled here; onEnter and onLeave set isSelected when their fraction
     * reaches 1.
     */
    override fun onDeselected(index: Int, totalCount: Int) {}

    override fun onSelected(index: Int, totalCount: Int) {}

    /**
     * Requires the root to have a background drawable, because its alpha is set unconditionally.
     * Example: enterPercent 0.4 gives alpha 102.
     */
    override fun onEnter(leftToRight: Boolean, index: Int, enterPercent: Float, totalCount: Int) {
        LogUtil.log(Log.ASSERT, "TrainIndicatorItem enterPercent $enterPercent", null, false)
        selectBackgroundResId?.let {
            binding.root.setBackgroundResource(it)
        }
        binding.root.background.alpha = (255 * enterPercent).toInt()
        binding.text.setTextColor(blendColor(enterPercent, normalColor, selectColor))

        if (enterPercent >= 1) {
            binding.root.isSelected = true
        }

        if (changeTypeface) {
            binding.text.typeface = ResourcesCompat.getFont(context, R.font.rubik_semibold)
        }
    }

    /**
     * The normal background's alpha rises with leavePercent while the text colour moves from
     * selectColor to normalColor.
     */
    override fun onLeave(leftToRight: Boolean, index: Int, leavePercent: Float, totalCount: Int) {
        LogUtil.log(Log.ASSERT, "TrainIndicatorItem leavePercent $leavePercent", null, false)
        backgroundResId?.let {
            binding.root.setBackgroundResource(it)
        }
        binding.root.background.alpha = (255 * leavePercent).toInt()
        binding.text.setTextColor(blendColor(leavePercent, selectColor, normalColor))

        if (leavePercent >= 1) {
            binding.root.isSelected = false
        }

        if (changeTypeface) {
            binding.text.typeface = ResourcesCompat.getFont(context, R.font.rubik_regular)
        }
    }
}
