package com.draratia.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.ui.utils.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A pill-shaped tab title: text and background take the selected colours while its page is
 * current and the normal ones otherwise. Colours are resource ids; with stroke on, the normal pill
 * gets a 1dp outline in the selected background colour.
 */
class ColorPillTextIndicatorItem(context: Context) : FrameLayout(context), IPagerTitleView {

    private val textView = TextView(context)
    private val background = GradientDrawable()

    private var normalTextSize = 14f
    private var selectTextSize = 14f
    @ColorRes private var normalColor = android.R.color.black
    @ColorRes private var selectColor = android.R.color.white
    @ColorRes private var normalBgColor = android.R.color.transparent
    @ColorRes private var selectBgColor = android.R.color.transparent
    private var useStroke = false
    private var marginLeft = 0
    private var marginRight = 0

    init {
        textView.gravity = Gravity.CENTER
        val horizontal = DensityUtils.dp(14F)
        val vertical = DensityUtils.dp(6F)
        textView.setPadding(horizontal, vertical, horizontal, vertical)
        background.cornerRadius = DensityUtils.dp(20F).toFloat()
        textView.background = background
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        applyState(false)
    }

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    fun setText(text: String) {
        textView.text = text
    }

    fun setMarginLeft(margin: Int) {
        marginLeft = margin
        applyMargins()
    }

    fun setMarginRight(margin: Int) {
        marginRight = margin
        applyMargins()
    }

    fun setNormalTextSize(size: Float) {
        normalTextSize = size
    }

    fun setSelectTextSize(size: Float) {
        selectTextSize = size
    }

    fun setNormalColor(@ColorRes color: Int) {
        normalColor = color
    }

    fun setSelectColor(@ColorRes color: Int) {
        selectColor = color
    }

    fun setNormalBgColor(@ColorRes color: Int) {
        normalBgColor = color
    }

    fun setSelectBgColor(@ColorRes color: Int) {
        selectBgColor = color
    }

    fun setUseStroke(use: Boolean) {
        useStroke = use
        applyState(false)
    }

    private fun applyMargins() {
        (textView.layoutParams as LayoutParams).setMargins(marginLeft, 0, marginRight, 0)
        textView.requestLayout()
    }

    private fun applyState(selected: Boolean) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) selectTextSize else normalTextSize)
        textView.setTextColor(ContextCompat.getColor(context, if (selected) selectColor else normalColor))
        background.setColor(ContextCompat.getColor(context, if (selected) selectBgColor else normalBgColor))
        val strokeWidth = if (useStroke && !selected) DensityUtils.dp(1F) else 0
        background.setStroke(strokeWidth, ContextCompat.getColor(context, selectBgColor))
    }

    override fun onSelected(index: Int, totalCount: Int) = applyState(true)

    override fun onDeselected(index: Int, totalCount: Int) = applyState(false)

    override fun onLeave(leftToRight: Boolean, index: Int, leavePercent: Float, totalCount: Int) {}

    override fun onEnter(leftToRight: Boolean, index: Int, enterPercent: Float, totalCount: Int) {}
}
