/*
 * An empty-state panel that inflates a layout with an icon, a content line and a refresh button.
 * It reads its initial text, visibility, icon and colors from styled attributes, and setters
 * change them afterwards. The refresh button starts hidden, and registering a click handler or
 * setting refresh text makes it visible.
 */
package com.draratia.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import app.ui.PulseAnimationHelper
import com.healthapplines.android.stepcounter.R
import com.healthapplines.android.stepcounter.R.styleable
import com.draratia.databinding.LayoutEmptyViewBinding

class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is initialized before the init block runs because it is declared above it, so
     * init can already reach the inflated children.
     */
    val binding = LayoutEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvRefresh.visibility = View.GONE

        // Each read below has a fallback: the content and the refresh button default to hidden,
        // and the text and icon tint default to the t1 and c4 colors.
        val array = context.obtainStyledAttributes(attrs, styleable.EmptyView, defStyleAttr, 0)

        // 内容
        val textContent = array.getString(0)
        // A missing or empty attribute keeps whatever text the inflated layout already has; the
        // icon at 173 follows the same rule.
        if (!textContent.isNullOrEmpty()) {
            binding.tvContent.text = textContent
        }
        // 显示
        val textContentVisible = array.getBoolean(4, false)
        binding.tvContent.visibility = if (textContentVisible) View.VISIBLE else View.GONE
        // 显示刷新按钮
        val refreshVisible = array.getBoolean(7, false)
        binding.tvRefresh.visibility = if (refreshVisible) View.VISIBLE else View.GONE
        // 刷新按钮内容
        val refreshText = array.getString(6)
        if (!refreshText.isNullOrEmpty()) {
            binding.tvRefresh.text = refreshText
        }
        // 图片
        val icon = array.getDrawable(1)
        if (icon != null) {
            binding.iconImage.setImageDrawable(icon)
        }

        val textColor = array.getColor(3, resources.getColor(R.color.t1))
        binding.tvContent.setTextColor(textColor)

        val imageColor = array.getColor(5, resources.getColor(R.color.c4))
        // imageColor is read before the array is recycled, since a recycled TypedArray can no
        // longer be read.
        array.recycle()
        ImageViewCompat.setImageTintList(binding.iconImage, ColorStateList.valueOf(imageColor))
    }


    /**
     * Clicks go through PulseAnimationHelper's debounced listener, and the button is shown even if
     * the attribute had hidden it.
     */
    fun setOnRefreshClick(onClick: () -> Unit) {
        binding.tvRefresh.visibility = View.VISIBLE
        PulseAnimationHelper.setDebouncedClickListener(binding.tvRefresh) { onClick() }
    }

    fun setContent(text: String) {
        binding.tvContent.text = text
    }

    fun setContentVisible(isVisible: Boolean) {
        binding.tvContent.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setRefreshText(text: String) {
        binding.tvRefresh.visibility = View.VISIBLE
        binding.tvRefresh.text = text
    }

    fun setRefreshVisible(isVisible: Boolean) {
        binding.tvRefresh.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        const val defaultValue = 0
    }

}
