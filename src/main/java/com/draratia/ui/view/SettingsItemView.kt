/*
 * Builds one settings row from an inflated layout holding a title, an optional head icon, an
 * optional content text, a footer icon or switch, and a red marker. Callers call setup first and
 * then any of the setters. Each setter only changes the views it names, so earlier settings stay
 * until another call overrides them.
 */
package com.draratia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutSettingsItemBinding
import app.ui.PulseAnimationHelper

class SettingsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Uses inflate with attachToParent true, so the layout's root is added as a child of this
     * view, and binding.root is that child rather than the row itself.
     */
    val binding = LayoutSettingsItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(headIconResId: Int?, title: String, onClickListener: (() -> Unit)? = null) {
        binding.apply {
            // A null id leaves the head icon's visibility and image unchanged, so a reused row
            // keeps any earlier icon.
            if (headIconResId != null) {
                ivHeadIcon.isVisible = true
                ivHeadIcon.setImageResource(headIconResId)
            }
            this.title.text = title
            // The wrapper is installed even when onClickListener is null, so the row still takes
            // clicks but does nothing with them.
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
            // Both values are required, so a text with no color id is hidden instead of being
            // shown in the current color.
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
                // Types 1 and 2 differ only in the square size passed to dpToPx (12 versus 16) and
                // in the drawable. Any other value just leaves the icon visible with its earlier
                // image.
                when (type) {
                    1 -> {
                        updateLayoutParams {
                            width = UnitConversion.dpToPx(12f).toInt()
                            height = UnitConversion.dpToPx(12f).toInt()
                        }
                        setImageResource(R.drawable.svg_icon_nextpage)
                    }

                    2 -> {
                        updateLayoutParams {
                            width = UnitConversion.dpToPx(16f).toInt()
                            height = UnitConversion.dpToPx(16f).toInt()
                        }
                        setImageResource(R.drawable.svg_icon_copy)
                    }

                    3 -> {
                        ivFooterIcon.isVisible = false
                        switchView.isVisible = true
                    }
                }
            }
        }
    }

    fun setSwitchChecked(isChecked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
        binding.apply {
            ivFooterIcon.isVisible = false
            switchView.isVisible = true
            // The state is set before the new listener is attached, so the new listener does not
            // see this initial change. A listener left from an earlier call would still fire.
            switchView.isChecked = isChecked
            switchView.setOnCheckedChangeListener(listener)
        }
    }

    fun setSwitchChecked(isChecked: Boolean) {
        binding.apply {
            ivFooterIcon.isVisible = false
            switchView.isVisible = true
            // Any listener attached earlier stays in place and fires if this changes the state.
            switchView.isChecked = isChecked
        }
    }

    fun setRedState(isShow: Boolean) {
        binding.ivRed.isVisible = isShow
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
