/*
 * Shows a source URL as text and hands taps on it to a ClickDispatcher built with the URL and this
 * view. The row hides itself when the URL is empty.
 */
package com.draratia.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.draratia.databinding.LayoutSourceInfoBinding
import com.draratia.db.entity.ClickDispatcher
import app.ui.PulseAnimationHelper

class SourceInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutSourceInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(sourceUrl: String) {
        binding.apply {
            // Hides binding.root, the inflated child, rather than this view. The text and listener
            // below are still set when the URL is empty.
            root.isVisible = !TextUtils.isEmpty(sourceUrl)
            tvSource.text = sourceUrl
            PulseAnimationHelper.setDebouncedClickListener(tvSource, ClickDispatcher(11, sourceUrl, this@SourceInfoView))
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
