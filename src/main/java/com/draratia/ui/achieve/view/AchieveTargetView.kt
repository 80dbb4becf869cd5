/*
 * Inflates LayoutReportAchieveBinding into this card. A tap anywhere on it runs the achievement
 * navigation action with kind 4 through a debounced pulse click listener.
 */
package com.draratia.ui.achieve.view

import app.achieve2.AchieveNavigateClickAction
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.draratia.databinding.LayoutReportAchieveBinding
import app.ui.PulseAnimationHelper

class AchieveTargetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }

    /**
     * Inflation attaches the layout to this view and runs before init, which reads binding.root.
     */
    val binding =
        LayoutReportAchieveBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        PulseAnimationHelper.setDebouncedClickListener(binding.root, AchieveNavigateClickAction(context, kind = 4))
        visibility = VISIBLE
    }
}
