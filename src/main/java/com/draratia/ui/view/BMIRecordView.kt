/*
 * BMI card that sends the tvMore and tvCalculate clicks to NavigationClick with codes 0 and 1, and
 * a tap on the card itself to NavigateToReportClickHandler. It sets up the level bar with a posted
 * BmiLevelBarRunnable.
 */
package com.draratia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.setDebouncedClickListener

import com.draratia.databinding.LayoutBmiRecordBinding
import com.draratia.ui.viewmodel.HealthyModel
import kotlinx.coroutines.channels.Channel

class BMIRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ZERO_STYLE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        LayoutBmiRecordBinding.inflate(LayoutInflater.from(context), this, true)

    val model = HealthyModel()
    init {
        binding.tvMore.setDebouncedClickListener(NavigationClick(context, 0))
        binding.tvCalculate.setDebouncedClickListener(NavigationClick(context, 1))
        setDebouncedClickListener(NavigateToReportClickHandler(0))
        // Posting delays the runnable until the view's message queue runs it, after the
        // constructor returns.
        binding.proBmi.post(BmiLevelBarRunnable(binding.proBmi, this, context, binding, 0))
    }
    companion object {
        const val ZERO_STYLE = 0

        /** A tap on the card asks for the user's goal to be synced (NavigateToReportClickHandler). */
        val SYNC_USER_GOAL_CHANNEL = Channel<Unit>(Channel.CONFLATED)
    }
}
