/*
 * Draws a progress bar of four slanted parallelogram segments separated by a 4 dp gap, each
 * standing for a quarter of a 0–100 progress. onMeasure does all the geometry: it places each
 * segment's corners, marks it empty, full or partly filled, and computes split points for partial
 * ones. onDraw only clips to those shapes and fills them with color or bgColor. So setProgress
 * calls requestLayout rather than invalidate, and nothing is drawn until a measure pass that fits
 * sets laidOut.
 */
package com.draratia.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat

import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R

import support.IntegerTypeToken

class ParallelogramProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var laidOut = false
    private var progress = 0F

    private val segments = ArrayList<IntegerTypeToken>()
    private val clipPath = Path()
    private var measuredWidth = 0
    private var measuredHeight = 0
    /**
     * Changing color or bgColor does not redraw by itself; the next draw uses the new values.
     */
    var color = ContextCompat.getColor(context, R.color.c5)
    var bgColor = ContextCompat.getColor(context, R.color.i1_5)

    init {
        repeat(4) {
            segments.add(IntegerTypeToken())
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (laidOut) {
            segments.forEach {
                val value = it.value
                val rightTop = it.rightTop
                val rightBottom = it.rightBottom
                val leftBottom = it.leftBottom
                val leftTop = it.leftTop

                // Clipping to the four corners and filling covers the whole segment; Canvas closes
                // the clip path implicitly.
                if (value == 0F || value == 100F) {
                    canvas.save()
                    clipPath.reset()
                    clipPath.moveTo(leftTop.x, leftTop.y)
                    clipPath.lineTo(leftBottom.x, leftBottom.y)
                    clipPath.lineTo(rightBottom.x, rightBottom.y)
                    clipPath.lineTo(rightTop.x, rightTop.y)
                    canvas.clipPath(clipPath)
                    if (it.value == 0F) {
                        canvas.drawColor(bgColor)
                    } else {
                        canvas.drawColor(color)
                    }
                    canvas.restore()
                } else {
                    // Partly filled: the part left of the middle points gets color, and the rest
                    // gets bgColor.
                    canvas.save()
                    clipPath.reset()
                    clipPath.moveTo(leftTop.x, leftTop.y)
                    clipPath.lineTo(leftBottom.x, leftBottom.y)
                    clipPath.lineTo(it.middleBottom.x, it.middleBottom.y)
                    clipPath.lineTo(it.middleTop.x, it.middleTop.y)
                    canvas.clipPath(clipPath)
                    canvas.drawColor(color)
                    canvas.restore()

                    canvas.save()
                    clipPath.reset()
                    clipPath.moveTo(it.middleTop.x, it.middleTop.y)
                    clipPath.lineTo(it.middleBottom.x, it.middleBottom.y)
                    clipPath.lineTo(rightBottom.x, rightBottom.y)
                    clipPath.lineTo(rightTop.x, rightTop.y)
                    canvas.clipPath(clipPath)
                    canvas.drawColor(bgColor)
                    canvas.restore()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes come from the specs, not from what super.onMeasure settled on.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        // These early returns leave laidOut and the segment geometry as they were.
        if (measuredWidth <= 100 || measuredHeight <= 0) {
            return
        }

        val gap = UnitConversion.dpToPx(4F).toInt()
        val segmentWidth = (measuredWidth - gap * 3) / 4

        if (segmentWidth <= measuredHeight * 2) {
            // 太窄了，画不下，不处理
            return
        }

        // Example: spec width 412 and a 12 px gap give segmentWidth 94 and a stride of 106. With
        // height 20, segment 1 has top edge 126–200 and bottom edge 106–180, leaning left by one
        // height.
        val realSegmentWidth = segmentWidth + gap
        for (i in 0 until 4) {
            val s = segments[i]

            // leftTop
            s.leftTop.x = i * realSegmentWidth + measuredHeight.toFloat()
            s.leftTop.y = 0F

            // leftBottom
            s.leftBottom.x = i * realSegmentWidth + 0F
            s.leftBottom.y = measuredHeight.toFloat()

            // rightBottom
            s.rightBottom.x = i * realSegmentWidth.toFloat() + segmentWidth - measuredHeight.toFloat()
            s.rightBottom.y = measuredHeight.toFloat()

            // rightTop
            s.rightTop.x = i * realSegmentWidth.toFloat() + segmentWidth
            s.rightTop.y = 0F

            // Each segment covers 25 units. Progress 60 makes segments 0 and 1 full, gives segment
            // 2 value 40 with middle points 40% along its edges, and leaves segment 3 empty.
            // Progress 100 falls in no range, so all four are full.
            if (25F * i <= progress && progress < 25F * (i + 1)) {
                s.value = (progress - i * 25F) * 100F / 25F
                // middle top
                s.middleTop.x = s.leftTop.x + (s.rightTop.x - s.leftTop.x).times(s.value).div(100)
                s.middleTop.y = s.leftTop.y

                // middle bottom
                s.middleBottom.x = s.leftBottom.x + (s.rightBottom.x - s.leftBottom.x).times(s.value).div(100)
                s.middleBottom.y = s.leftBottom.y
            } else if (progress < i * 25F) {
                s.value = 0F
            } else {
                s.value = 100F
            }
        }
        laidOut = true
    }

    fun setProgress(@FloatRange(from = 0.0, to = 100.0) progress: Float) {
        this.progress = progress.coerceIn(0F, 100F)
        requestLayout()
    }

    companion object
}
