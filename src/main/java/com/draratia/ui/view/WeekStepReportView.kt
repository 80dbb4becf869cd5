/*
 * Weekly step report card whose adapter draws one vertical progress bar per DateStepInfo, filled
 * by that day's steps against its target and styled differently for today.
 */
package com.draratia.ui.view

import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutStepWeekBinding
import com.draratia.model.DateStepInfo
import app.ui.setDebouncedClickListener
import app.prefs.AppPrefs
import app.storage.DateUtils
import time.TimeUtils
import android.content.Context

class WeekStepReportView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutStepWeekBinding.inflate(LayoutInflater.from(context), this, true)
    private val stepAdapter by lazy { RvAdapter() }

    companion object {
        const val defaultIndex = 0
    }

    init {
        binding.root.setDebouncedClickListener { }
    }


    inner class RvAdapter : BaseQuickAdapter<DateStepInfo, BaseViewHolder>(
        R.layout.item_step_week, null
    ) {

        override fun convert(holder: BaseViewHolder, item: DateStepInfo) {

            // Today is found by formatting the current time as yyyy-MM-dd, so item.date must use
            // that exact format to match.
            val isToday = item.date == DateUtils.formatDate(TimeUtils.now(), "yyyy-MM-dd")
            // Today is measured against the current goal in AppPrefs, while past days keep the
            // target stored with them.
            val total = if (isToday) AppPrefs.targetSteps else item.targetSteps
            // For example, 4500 of 6000 steps gives 75, and 9000 of 6000 gives 150, which is
            // capped to 100; a zero target with some steps makes the float division infinite,
            // which toInt turns into Int.MAX_VALUE and the cap turns into 100.
            val process = (item.totalStep.toFloat() / total.toFloat() * 100).toInt().coerceAtMost(100)

            val proView = holder.getView<ProgressBar>(R.id.pro_step)
            proView.progressDrawable = context.getDrawable(
                if(isToday) R.drawable.progressbar_ver_bg_c5_5 else R.drawable.progressbar_ver)
            proView.setProgress(process, false)

            val layoutParam = proView.layoutParams as ViewGroup.MarginLayoutParams
            val isLast = holder.adapterPosition == itemCount.minus(1)
            val rightMarginDp = 0
            layoutParam.width = 0
            layoutParam.rightMargin = rightMarginDp
            proView.layoutParams = layoutParam
        }
    }
}
