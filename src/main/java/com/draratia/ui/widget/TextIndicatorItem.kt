package com.draratia.ui.widget

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title on a drawable pill: while its page is current the title takes the selected colour
 * and pill, otherwise the normal ones. The pill keeps the given spacing from the item's edges.
 */
class TextIndicatorItem(context: Context) : FrameLayout(context), IPagerTitleView {

    private val textView = TextView(context)

    @ColorRes private var normalColor = android.R.color.black
    @ColorRes private var selectColor = android.R.color.white
    @DrawableRes private var normalBg = 0
    @DrawableRes private var selectBg = 0
    private var normalSpacing = 0
    private var selectSpacing = 0

    init {
        textView.gravity = Gravity.CENTER
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setTextSize(size: Float) = textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)

    /** The text colour (a colour state list resource) until the first selection change. */
    fun setTextColor(@ColorRes color: Int) = textView.setTextColor(ContextCompat.getColorStateList(context, color))

    fun setNormalColor(@ColorRes color: Int) {
        normalColor = color
    }

    fun setSelectColor(@ColorRes color: Int) {
        selectColor = color
    }

    fun setSelectBg(@DrawableRes background: Int, spacing: Int) {
        selectBg = background
        selectSpacing = spacing
    }

    fun setNormalBg(@DrawableRes background: Int, spacing: Int) {
        normalBg = background
        normalSpacing = spacing
        applyState(false)
    }

    fun setHorizontalPadding(padding: Int) = setPadding(padding, 0, padding, 0)

    /** The item's own background, under the pill. */
    fun setBackground(@ColorRes color: Int) = setBackgroundColor(ContextCompat.getColor(context, color))

    private fun applyState(selected: Boolean) {
        textView.setTextColor(ContextCompat.getColor(context, if (selected) selectColor else normalColor))
        val bg = if (selected) selectBg else normalBg
        textView.setBackgroundResource(bg)
        val spacing = if (selected) selectSpacing else normalSpacing
        (textView.layoutParams as LayoutParams).setMargins(spacing, spacing, spacing, spacing)
        textView.requestLayout()
    }

    override fun onSelected(index: Int, totalCount: Int) = applyState(true)

    override fun onDeselected(index: Int, totalCount: Int) = applyState(false)

    override fun onLeave(leftToRight: Boolean, index: Int, leavePercent: Float, totalCount: Int) {}

    override fun onEnter(leftToRight: Boolean, index: Int, enterPercent: Float, totalCount: Int) {}
}
