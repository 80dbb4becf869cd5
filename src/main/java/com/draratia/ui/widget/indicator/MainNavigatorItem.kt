/*
 * A MagicIndicator tab item with an icon and a text label. Its only selection state is the root's
 * isSelected flag, which onSelected and onDeselected flip. Scroll progress is ignored. The setters
 * configure text, colours, icon, sizes, background and margins.
 */
package com.draratia.ui.widget.indicator

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.updateLayoutParams
import com.draratia.databinding.LayoutMainNavigatorItemBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class MainNavigatorItem(content: Context) :
    LinearLayout(content), IPagerTitleView {
    /**
     * Kept to resolve the icon tint resource.
     */
    var content: Context = content
    /**
     * Inflated with attachToRoot true, so the layout becomes this item's child.
     */
    val binding: LayoutMainNavigatorItemBinding = LayoutMainNavigatorItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setText(text: String) {
        binding.tvText.text = text
    }

    fun setText(@StringRes resId: Int) {
        binding.tvText.setText(resId)
    }

    /**
     * Selection changes only here and in onSelected. onLeave and onEnter ignore the percent, so the item switches state
     * without a gradual transition.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        binding.root.isSelected = false
    }

    override fun onLeave(leftToRight: Boolean, index: Int, leavePercent: Float, totalCount: Int) {}
    override fun onEnter(leftToRight: Boolean, index: Int, enterPercent: Float, totalCount: Int) {}
    override fun onSelected(index: Int, totalCount: Int) {
        binding.root.isSelected = true
    }

    /**
     * The resource is read as a ColorStateList, so a selector resource is accepted as well as a
     * plain colour.
     */
    fun setTextColor(@ColorRes color: Int) {
        binding.tvText.setTextColor(resources.getColorStateList(color, null))
    }

    /**
     * The size is in raw pixels, unlike FadingTextIndicatorItem, which uses dp.
     */
    fun setTextSize(size: Float) {
        binding.tvText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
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

    /**
     * Null clears the icon. setBackground and setIconColor instead leave things unchanged on null.
     */
    fun setIcon(@DrawableRes icon: Int?) {
        if(icon != null) {
            binding.ivIcon.setImageResource(icon)
        }else{
            binding.ivIcon.setImageDrawable(null)
        }
    }

    /**
     * Null keeps any existing tint.
     */
    fun setIconColor(@ColorRes iconColor: Int?) {
        if (iconColor != null) {
            binding.ivIcon.imageTintList = content.resources.getColorStateList(iconColor, null)
        }
    }

    /**
     * The same pixel size is applied to width and height, so the icon is square.
     */
    fun setIconSize(size: Int) {
        binding.ivIcon.updateLayoutParams<ViewGroup.LayoutParams> {
            height = size
            width = size
        }
    }

    /**
     * This sets the physical right margin, not marginEnd as FadingTextIndicatorItem does. It needs
     * layout params from a parent.
     */
    fun setMarginRight(margin: Int) {
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            rightMargin = margin
        }
    }

    /**
     * This sets the physical left margin and, like setMarginRight, must run after the item has
     * been added to a parent.
     */
    fun setMarginLeft(margin: Int) {
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = margin
        }
    }

    /**
     * Sets a floor on the root's measured width.
     */
    fun setMinWidth(minWidth: Int) {
        binding.root.minimumWidth = minWidth
    }
}
