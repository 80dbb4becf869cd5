/*
 * Builds a settings row much like SettingsItemView. It offers three mutually independent ways to
 * fill the leading slot: a tinted head icon, an untinted custom icon in a separate ImageView, or
 * no icon with the placeholder hidden. After one of these, the content, footer-icon and red-marker
 * setters adjust single views of the same binding. The click handler is replaced by whichever
 * setup variant runs last.
 */
package com.draratia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutSettingsItem1Binding
import app.strings.ResourceHelper
import app.ui.PulseAnimationHelper

class SettingsItemView1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutSettingsItem1Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * iconTint is a color value passed straight to setTint, not a resource id. If it is null, the
     * drawable keeps its own colors.
     */
    fun setup(headIconResId: Int?, iconTint: Int? = null, title: String, onClickListener: (() -> Unit)? = null) {
        binding.apply {
            if (headIconResId != null) {
                ivHeadIcon.isVisible = true
                // mutate gives this ImageView its own drawable state, so tinting here does not
                // recolor other users of the same resource. If ResourceHelper returns null,
                // setImageDrawable below clears the icon.
                val drawable = ResourceHelper.getDrawable(headIconResId)?.mutate()
                val color = iconTint
                if (drawable != null && color != null) {
                    drawable.setTint(color)
                }
                ivHeadIcon.setImageDrawable(drawable)
            }
            this.title.text = title
            PulseAnimationHelper.setDebouncedClickListener(root) {
                if (onClickListener != null) {
                    onClickListener()
                }
            }
        }
    }

    /**
     * Shows the icon in ivCustomIcon rather than ivHeadIcon and applies no tint. A null id leaves
     * ivCustomIcon as it was.
     */
    fun setupCustomIcon(headIconResId: Int?, title: String, onClickListener: (() -> Unit)? = null) {
        binding.apply {
            if (headIconResId != null) {
                ivCustomIcon.isVisible = true
                ivCustomIcon.setImageResource(headIconResId)
            }
            this.title.text = title
            PulseAnimationHelper.setDebouncedClickListener(root) {
                if (onClickListener != null) {
                    onClickListener()
                }
            }
        }
    }

    /**
     * Hides only viewPlaceholder. It does not hide ivHeadIcon or ivCustomIcon if an earlier setup
     * call made them visible.
     */
    fun setUpNoIcon(title: String, onClickListener: (() -> Unit)? = null) {
        binding.apply {
            viewPlaceholder.isVisible = false
            this.title.text = title
            // Installed even when onClickListener is null, so the row consumes clicks without
            // acting on them.
            PulseAnimationHelper.setDebouncedClickListener(root) {
                if (onClickListener != null) {
                    onClickListener()
                }
            }
        }
    }

    fun setContent(content: String?) {
        binding.apply {
            if (content != null) {
                tvContent.isVisible = true
                tvContent.text = content
            } else {
                tvContent.isVisible = false
            }
        }
    }

    fun setContent(content: String?, contentColorResId: Int?) {
        binding.apply {
            // A content string without a color id hides the text.
            if (content != null && contentColorResId != null) {
                tvContent.isVisible = true
                tvContent.text = content
                tvContent.setTextColor(ContextCompat.getColor(context, contentColorResId))
            } else {
                tvContent.isVisible = false
            }
        }
    }


    fun setFooterIcon(@IntRange(from = 1, to = 3) type: Int) {
        binding.apply {
            with(ivFooterIcon) {
                isVisible = true
                // Only 1 and 2 change the size (12 or 16 passed to dpToPx) and the image. Any
                // other value, 3 included, only makes the icon visible with whatever image it
                // already had.
                when (type) {
                    1 -> {
                        updateLayoutParams {
                            width = UnitConversion.dpToPx(12f).toInt()
                            height = UnitConversion.dpToPx(12f).toInt()
                        }
                        setImageResource(R.drawable.svg_icon_line_arrow_right_small)
                    }

                    2 -> {
                        updateLayoutParams {
                            width = UnitConversion.dpToPx(16f).toInt()
                            height = UnitConversion.dpToPx(16f).toInt()
                        }
                        setImageResource(R.drawable.svg_icon_copy)
                    }

                }
            }
        }
    }

    /**
     * The red marker is independent of the other slots and can be toggled at any time.
     */
    fun setRedState(isShow: Boolean) {
        binding.ivRed.isVisible = isShow
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
