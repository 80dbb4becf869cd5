/*
 * Draws one bar per week entry of a step report. Each row shows item.date and a ProgressBar
 * animated to the entry's share of maxSteps. The caller sets itemWidth, maxSteps and
 * animateChanges before binding. progressCache remembers each position's last target, so with
 * animateChanges false a rebind animates from that value instead of from 0.
 */
package com.draratia.ui.adapter

import android.animation.ValueAnimator
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.model.ReportType
import com.draratia.ui.viewmodel.ReportData
import kotlin.math.abs
import app.callbacks2.ProgressAnimUpdater

class ReportWeekAdapter : BaseQuickAdapter<ReportData, BaseViewHolder>(R.layout.item_report_week) {
    val animationDuration = 600 // 动画时长（毫秒）
    val progressCache = HashMap<Int, Int>() // 缓存每个position的进度位置
    var maxSteps: Int = 0 // 存储最大步数
    var itemWidth = 0 // 存储项目宽度
    // 为 true 时进度动画从 0 开始，否则从缓存的进度开始
    var animateChanges = true

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    init {
        val reportType = ReportType.FITNESS

        addChildClickViewIds(R.id.cl_item)
    }

    override fun convert(helper: BaseViewHolder, item: ReportData) {
        helper.setIsRecyclable(false) // 关键：禁用复用，强制重新绑定


        // 设置项目的宽度
        val layoutParams = helper.itemView.layoutParams
        layoutParams.width = itemWidth
        helper.itemView.layoutParams = layoutParams


        helper.setText(R.id.tv_date, item.date) // 使用日期数据

        // 步数百分比计算
        val stepPercentage = if (maxSteps != 0 && item.step != 0) {
            item.step.toFloat() / maxSteps // 直接计算百分比（0-1 范围）
        } else {
            0f
        }

        val progressBar = helper.getView<ProgressBar>(R.id.pro_step)
        // The percentage is truncated to an int: 3333 of 10000 steps gives 0.3333 and a target of
        // 33. Zero steps or a maxSteps of 0 give 0.
        val targetProgress = (stepPercentage * 100).toInt()
        val position = getItemPosition(item)
        var currentProgress = 0
        if (!animateChanges) {
            currentProgress = progressCache[position] ?: 0
        }
        // The cache is written before the animation starts, so the next bind with animateChanges
        // false starts from this target even if this animation is still running.
        progressCache[position] = targetProgress
        updateProgressWithAnimation(progressBar, currentProgress, targetProgress)
    }


    /**
     * 更新进度条并添加动画
     */
    private fun updateProgressWithAnimation(proBar: ProgressBar, currentProgress: Int, targetProgress: Int) {
        val pvh = ValueAnimator.ofInt(currentProgress, targetProgress).apply {
            duration = abs(((targetProgress - currentProgress) / 100f * animationDuration).toLong())
            addUpdateListener(ProgressAnimUpdater(proBar, 1))
        }

        pvh.start()

    }
}
