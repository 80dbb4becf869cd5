package com.draratia.ui.view

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.utils.viewDpToPx
import com.draratia.databinding.LayoutBmiRecordHomeBinding
import kotlin.jvm.internal.Ref
import ui.report.callback.StepBubbleAnimator

/**
 * What the arguments mean depends on kind. With 0, view is a BMIRecordHomeView, context a Context,
 * and binding a LayoutBmiRecordHomeBinding. Otherwise view and context are IntRefs and binding is
 * a StepBubbleAnimator. layout must already be measured, or its size reads 0.
 */
class BmiLevelBarRunnable(private val layout: LinearLayout, private val view : Any, private val context:Any, private val binding:Any, private val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                val screenWidth = layout.width
                var maxLen = 0
                var totalView=view as BMIRecordHomeView
                for (i in totalView.model.bmiLevels.indices) {
                    val level = totalView.model.bmiLevels[i]
                    val view = ImageView(context as Context)
                    val weight = level.maxValue - level.minValue
                    // The segment width is proportional to the level's span out of 55.9, e.g. a
                    // 5.6 span on 1000px gives 100px.
                    var width = (screenWidth * (weight / 55.9f)).toInt()
                    if (i == totalView.model.bmiLevels.size - 1) {    //防止有杂最后一个有多余空隙
                        width = layout.width - maxLen
                    }
                    maxLen += width
                    val layoutParams = LinearLayout.LayoutParams(width, view.viewDpToPx(18))
                    view.setBackgroundColor(Color.parseColor(level.colorHex))
                    (binding as LayoutBmiRecordHomeBinding).llProBmi.addView(view, layoutParams)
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
