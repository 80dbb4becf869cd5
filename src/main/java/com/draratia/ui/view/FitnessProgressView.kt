/*
 * Draws a thin progress track with small rounded markers where one bar of a plan ends and the next
 * begins. setFitnessPlanWithAll must come first: it turns every bar's minutes into seconds, sums
 * them and uses the total as max, so progress is given in seconds. onDraw then paints the grey
 * track, the filled part up to progress, and one marker per boundary. A marker takes the progress
 * colour once progress reaches it.
 */
package com.draratia.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.widget.ContentLoadingProgressBar
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.FitnessPlanWithAll

class FitnessProgressView : ContentLoadingProgressBar {

    private var totalDuration: Int = 0
    private var barCount: Int = 0
    private var plan: FitnessPlanWithAll? = null
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    private val trackHeight = dpToPx(4)
    private val progressHeight = dpToPx(12)
    private val strokeWidth = dpToPx(4)
    private val cornerRadius = dpToPx(14)

    /**
     * This is the colour of the unfilled track and of markers not yet reached.
     */
    private val inactiveColor: Int = 0xFFDFE0E3.toInt()
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(R.color.c5)
        strokeWidth = this@FitnessProgressView.strokeWidth
    }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = inactiveColor
        strokeWidth = this@FitnessProgressView.strokeWidth
    }

    private val trackRect = RectF()
    private val progressRect = RectF()
    private val segmentRect = RectF()

    private fun dpToPx(dp: Int): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
    }

    override fun onDraw(canvas: Canvas) {
        trackRect.set(0f, (height - trackHeight) / 2f, width.toFloat(), (height + trackHeight) / 2f)
        // trackPaint is also used for the markers, so its colour is reset at the start of every
        // draw.
        trackPaint.color = inactiveColor
        canvas.drawRoundRect(trackRect, trackHeight / 2f, trackHeight / 2f, trackPaint)

        val progress = this.progress
        if (progress > 0) {
            // Integer math with the multiplication first: progress 300 of max 600 on a 400 px view
            // gives 300*400/600 = 200 px.
            val progressEndX = progress * width / max
            progressRect.set(0f, (height - trackHeight) / 2f, progressEndX.toFloat(), (height + trackHeight) / 2f)
            canvas.drawRoundRect(progressRect, trackHeight / 2f, trackHeight / 2f, progressPaint)
        }

        if (barCount > 0 && plan != null) {
            var lastStartPos = 0
            // There are barCount − 1 markers, because the end of the last bar is the end of the
            // track. Example: bars of 2, 3 and 5 minutes give 600 s in total, with markers at 120
            // s and 300 s, which is 20% and 50% of the width.
            for (i in 0 until barCount - 1) {
                lastStartPos += plan!!.fitnessBarList[i].minute * 60
                val startX = lastStartPos.toFloat() / totalDuration * width
                // Each marker is centred on startX, one stroke wide, and taller than the track, so
                // it stands out as a tick.
                val segmentLeft = startX - strokeWidth / 2f
                val segmentRight = startX + strokeWidth / 2f
                segmentRect.set(segmentLeft, (height - progressHeight) / 2f, segmentRight, (height + progressHeight) / 2f)
                trackPaint.color = if (startX <= progress * width / max) progressPaint.color else inactiveColor
                canvas.drawRoundRect(segmentRect, cornerRadius, cornerRadius, trackPaint)
            }
        }
    }

    fun setFitnessPlanWithAll(fitnessPlanWithAll: FitnessPlanWithAll) {
        this.plan = fitnessPlanWithAll
        // barCount, totalDuration and max are all derived here from the same bar list, so onDraw's
        // marker positions and the progress scale stay consistent.
        this.barCount = fitnessPlanWithAll.fitnessBarList.size
        totalDuration = 0
        fitnessPlanWithAll.fitnessBarList.forEach {
            totalDuration += it.minute * 60
        }
        this.max = totalDuration
    }
}
