/*
 * Draws a 300° ring gauge that starts at 120°, measured clockwise from three o'clock, so the gap
 * sits at the bottom. The ring is three arcs drawn on the same centre: a wide border, a background
 * track laid over it, and a progress arc filled with a sweep gradient. Every public property
 * setter calls invalidate, and the values read from styled attributes in init go through those
 * same setters.
 */
package com.draratia.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.healthapplines.android.stepcounter.R.styleable

class GradientRingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var progress: Int = 0
        set(value) {
            // The clamp is only an upper bound and is applied when progress is set, using
            // maxProgress as it stands at that moment.
            field = value.coerceAtMost(maxProgress)
            invalidate()
        }
    var maxProgress: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progressStartColor: Int = Color.parseColor("#4CA6FF")
        set(value) {
            field = value
            invalidate()
        }
    var progressEndColor: Int = Color.parseColor("#B2D6FF")
        set(value) {
            field = value
            invalidate()
        }
    var progressBgColor: Int = Color.parseColor("#F0F3F8")
        set(value) {
            field = value
            invalidate()
        }
    var borderColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Stroke widths are in pixels, defaulting to 18 dp and 6 dp through the display density.
     */
    var strokeWidth = 18f * resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }
    var borderWidth = 6f * resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val arcRect = RectF()

    val startAngle = 120f
    val sweepAngle = 300f

    init {
        // 获取自定义属性
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, styleable.GradientRingProgressView)
            progress = attributes.getInt(1, progress)
            maxProgress = attributes.getInt(0, maxProgress)
            progressStartColor = attributes.getColor(6, progressStartColor)
            progressEndColor = attributes.getColor(5, progressEndColor)
            progressBgColor = attributes.getColor(2, progressBgColor)
            borderColor = attributes.getColor(3, borderColor)
            strokeWidth = attributes.getDimension(7, strokeWidth)
            borderWidth = attributes.getDimension(4, borderWidth)
            attributes.recycle()
        }

        borderPaint.style = Paint.Style.STROKE
        progressBgPaint.style = Paint.Style.STROKE
        progressPaint.style = Paint.Style.STROKE
        borderPaint.strokeCap = Paint.Cap.ROUND
        progressBgPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制最外层白色粗线
        val diameter = if (this.width > this.height) this.height else this.width
        val cx = this.width / 2f
        val cy = this.height / 2f

        // 白色粗线
        borderPaint.color = borderColor
        // The border stroke covers the track plus borderWidth on each side. With a 200 px view,
        // strokeWidth 54 and borderWidth 18, the stroke is 90 and the inset is 45, the same inset
        // the track gets at 331. The two arcs therefore share a centre line, and 18 px of border
        // shows on each side of the track.
        borderPaint.strokeWidth = strokeWidth + borderWidth * 2

        var left = cx - diameter / 2f + borderPaint.strokeWidth / 2
        var top = cy - diameter / 2f + borderPaint.strokeWidth / 2
        var right = cx + diameter / 2f - borderPaint.strokeWidth / 2
        var bottom = cy + diameter / 2f - borderPaint.strokeWidth / 2
        arcRect.set(left, top, right, bottom)
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, borderPaint)

        // 灰色背景环
        progressBgPaint.color = progressBgColor
        progressBgPaint.strokeWidth = strokeWidth

        left = cx - diameter / 2f + borderWidth + strokeWidth / 2
        top = cy - diameter / 2f + borderWidth + strokeWidth / 2
        right = cx + diameter / 2f - borderWidth - strokeWidth / 2
        bottom = cy + diameter / 2f - borderWidth - strokeWidth / 2
        arcRect.set(left, top, right, bottom)
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, progressBgPaint)

        // 进度条的渐变
        val sweep = sweepAngle * progress / maxProgress
        // The end color is placed at the arc's tip, and the gradient returns to the start color
        // over the unused rest of the circle. With a 150° sweep, the end color sits at 150/360 ≈
        // 0.417.
        val shader = SweepGradient(
            cx, cy,
            intArrayOf(
                progressStartColor, // 起始颜色
                progressEndColor, // 中间颜色
                progressStartColor  // 结束颜色
            ),
            floatArrayOf(0f, sweep / 360f, 1f)
        )
        val matrix = Matrix()
        // A sweep gradient starts at angle 0, so rotating it by startAngle aligns gradient
        // position 0 with the start of the arc.
        matrix.postRotate(startAngle, cx, cy) // 旋转渐变对准起始角度
        shader.setLocalMatrix(matrix)

        progressPaint.shader = shader
        progressPaint.strokeWidth = strokeWidth
        progressPaint.strokeCap = Paint.Cap.ROUND

        // arcRect still holds the track rectangle from 335, so the progress arc lies exactly over
        // the track.
        canvas.drawArc(arcRect, startAngle, sweep, false, progressPaint)
    }

    // 动态设置颜色
    fun setProgressColors(startColor: Int, endColor: Int) {
        // Both assignments go through their property setters, so each one requests a redraw.
        progressStartColor = startColor
        progressEndColor = endColor
    }
}
