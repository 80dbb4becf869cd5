package com.draratia.ui.view

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.utils.viewDpToPx
import com.draratia.databinding.LayoutBmiRecordBinding
import com.draratia.databinding.LayoutBmiRecordHomeBinding
import kotlin.jvm.internal.Ref
import ui.report.callback.StepBubbleAnimator

/**
 * What the arguments mean depends on kind. With 0, view is a BMIRecordHomeView or BMIRecordView, context a
 * Context, and binding its LayoutBmiRecordHomeBinding or LayoutBmiRecordBinding. Otherwise view and context are IntRefs and binding is
 * a StepBubbleAnimator. layout must already be measured, or its size reads 0.
 */
class BmiLevelBarRunnable(private val layout: LinearLayout, private val view : Any, private val context:Any, private val binding:Any, private val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                val screenWidth = layout.width
                var maxLen = 0
                // The home card and the record card draw the same bars into their own binding.
                val bmiLevels = if (view is BMIRecordHomeView) view.model.bmiLevels else (view as BMIRecordView).model.bmiLevels
                val barLayout = if (binding is LayoutBmiRecordHomeBinding) binding.llProBmi else (binding as LayoutBmiRecordBinding).llProBmi
                for (i in bmiLevels.indices) {
                    val level = bmiLevels[i]
                    val view = ImageView(context as Context)
                    val weight = level.maxValue - level.minValue
                    // The segment width is proportional to the level's span out of 55.9, e.g. a
                    // 5.6 span on 1000px gives 100px.
                    var width = (screenWidth * (weight / 55.9f)).toInt()
                    if (i == bmiLevels.size - 1) {    //防止有杂最后一个有多余空隙
                        width = layout.width - maxLen
                    }
                    maxLen += width
                    val layoutParams = LinearLayout.LayoutParams(width, view.viewDpToPx(18))
                    view.setBackgroundColor(Color.parseColor(level.colorHex))
                    barLayout.addView(view, layoutParams)
                }
            }
            else -> {
                // The measured height and width are written into the refs before the animator
                // runs.
                val layoutHeight = layout.height
                (view as Ref.IntRef).element = layoutHeight
                (context as Ref.IntRef).element = layout.width
                (binding as StepBubbleAnimator).run()
            }
        }
    }
}
