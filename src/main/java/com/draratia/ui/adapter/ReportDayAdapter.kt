/*
 * Draws one bar per day of a step report. Each ProgressBar shows the day's steps as a percentage
 * of maxSteps and animates to it. Callers set itemWidth, maxSteps and animateChanges before
 * binding. progressCache keeps the last target for each adapter position, so a rebind with
 * animateChanges false starts from where that bar last ended.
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

class ReportDayAdapter : BaseQuickAdapter<ReportData, BaseViewHolder>(R.layout.item_report_day) {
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
        helper.setIsRecyclable(false)

        // 设置项目的宽度
        val layoutParams = helper.itemView.layoutParams
        layoutParams.width = itemWidth
        helper.itemView.layoutParams = layoutParams

        // The ratio of steps to maxSteps is 0 when either value is 0, so the division is never by
        // zero. For example, 2500 of 10000 gives 0.25 and a target of 25.
        val stepPercentage = if (maxSteps != 0 && item.step != 0) {
            item.step.toFloat() / maxSteps // 直接计算百分比（0-1 范围）
        } else {
            0f
        }

        val progressBar = helper.getView<ProgressBar>(R.id.pro_step)
        val targetProgress = (stepPercentage * 100).toInt()
        val position = getItemPosition(item)
        var currentProgress = 0
        if (!animateChanges) {
            currentProgress = progressCache[position] ?: 0
        }
        progressCache[position] = targetProgress
        updateProgressWithAnimation(progressBar, currentProgress, targetProgress)
    }


    private fun updateProgressWithAnimation(proBar: ProgressBar, currentProgress: Int, targetProgress: Int) {
        val pvh = ValueAnimator.ofInt(currentProgress, targetProgress).apply {
            // Duration scales with distance: 0 to 25 takes 25/100 × 600 = 150 ms. abs keeps a
            // falling bar, such as 80 to 25, at a positive 330 ms, and equal values give 0 ms.
            duration = abs(((targetProgress - currentProgress) / 100f * animationDuration).toLong())

            addUpdateListener(ProgressAnimUpdater(proBar, 0))
        }

        pvh.start()
    }
}
