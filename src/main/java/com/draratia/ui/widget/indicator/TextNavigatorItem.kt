/*
 * Adapts an inflated text layout into a MagicIndicator pager title. The indicator's onEnter and
 * onLeave callbacks flip the root's selected state once a transition completes. setBackground
 * stores the background that onLeave restores, while onEnter removes it from the selected item.
 * The other setters style the inflated views directly.
 */
package com.draratia.ui.widget.indicator

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams

import com.draratia.databinding.LayoutTextNavigatorItemBinding

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TextNavigatorItem(
    var content: Context,
) : LinearLayout(content), IPagerTitleView {

    /**
     * Inflated with attachToRoot true, so the layout becomes this LinearLayout's child as soon as
     * the item is constructed.
     */
    val binding = LayoutTextNavigatorItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String) {
        binding.tvText.text = text
    }

    fun setText(text: Int) {
        binding.tvText.setText(text)
    }

    /**
     * Left empty; the selected styling comes from onEnter and onLeave.
     */
    override fun onSelected(index: Int, totalCount: Int) {
    }

    override fun onLeave(leftToRight: Boolean, index: Int, percent: Float, totalCount: Int) {
        // Partial progress is ignored, so the look changes only when percent reaches 1.
        if (percent >= 1.0f) {
            binding.root.isSelected = false
            backgroundRes?.let(binding.root::setBackgroundResource)
        }
    }

    override fun onEnter(leftToRight: Boolean, index: Int, percent: Float, totalCount: Int) {
        if (percent >= 1.0f) {
            binding.root.isSelected = true
            binding.root.background = null
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
    }

    private var backgroundRes: Int? = null

    /**
     * Null keeps the current background but clears the stored id, so onLeave restores nothing
     * afterwards.
     */
    fun setBackground(resId: Int?) {
        backgroundRes = resId
        if (resId != null) {
            binding.root.setBackgroundResource(resId)
        }
    }

    fun setMarginLeft(margin: Int) {
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = margin
        }
    }

    fun setMarginRight(margin: Int) {
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            rightMargin = margin
        }
    }

    fun setMinWidth(minWidth: Int) {
        binding.root.minimumWidth = minWidth
    }

    fun setTextColor(resId: Int) {
        // Uses a colour state list so the text colour can follow the selected state set in onEnter
        // and onLeave.
        binding.tvText.setTextColor(resources.getColorStateList(resId, null))
    }

    fun setTextHorPadding(padding: Int) {
        binding.tvText.setPadding(padding, 0, padding, 0)
    }

    fun setTextSize(value: Float) {
        binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value)
    }

    fun setTextStyle(style: Int) {
        binding.tvText.setTypeface(null, style)
    }
}
