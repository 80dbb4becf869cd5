/*
 * Draws a thin bar of consecutive coloured segments along the bottom of the view, each as wide as
 * its share of the last threshold in maxValues. When progress is positive it also draws a downward
 * triangle above the bar at the progress position, coloured by the segment it falls in.
 * setColorsAndMaxValues validates and copies the lists, and setProgress rejects negatives; both
 * trigger a redraw.
 */
package com.draratia.ui.widget

import app.ui.utils.DensityUtils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View


class MultiColorProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint = Paint().apply {
        isAntiAlias = true
    }

    private var colors: List<Int> = ArrayList()
    private var maxValues: List<Int> = ArrayList()
    private val barHeight: Int = DensityUtils.dp2px(3F) // 进度条的高度
    private val indicatorHeight: Float = DensityUtils.dp2px(6F).toFloat() // 游标的高度
    private var progress = 0

    fun setProgress(progress: Int) {
        require(progress >= 0) { "Progress cannot be negative" }
        this.progress = progress
        invalidate() // 触发重新绘制
    }

    fun setColorsAndMaxValues(colors: List<Int>, maxValues: List<Int>) {
        require(colors.size == maxValues.size) { "Colors and max values lists must have the same size" }
        for (i in 1 until maxValues.size) {
            require(maxValues[i - 1] < maxValues[i]) { "Max values must be in ascending order" }
        }
        this.colors = colors.toMutableList() // 复制列表以避免外部修改
        this.maxValues = maxValues.toMutableList() // 复制列表以避免外部修改
        invalidate() // 触发重新绘制
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until both lists are set with matching, non-zero sizes.
        if (colors.isEmpty() || maxValues.isEmpty() || colors.size != maxValues.size) {
            return
        }

        val width = width.toFloat()
        val height = height.toFloat()
        val dividerWidth = 0F // 分隔符的宽度

        // 计算每种颜色的宽度
        val totalWidth = width - dividerWidth * (colors.size - 1)

        // 定义圆角的半径
        val radius = barHeight / 2f

        var startX = 0f
        var endX: Float
        // The last threshold maps to the full width: maxValues [10, 30, 60] on 300 px gives
        // segments of 50, 100 and 150 px.
        val maxValueSum = maxValues.last()
        for (i in colors.indices) {
            paint.color = colors[i]
            paint.style = Paint.Style.FILL

            // 计算矩形的宽度
            endX = if (i == 0) {
                startX + (totalWidth * (maxValues[i].toFloat()) / maxValueSum)
            } else {
                startX + (totalWidth * (maxValues[i] - maxValues[i - 1]) / maxValueSum)
            }

            // 创建圆角矩形的路径
            val rect = RectF(startX, height - barHeight, endX, height)
            // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left. With one
            // colour only the first branch applies, so only the left end is rounded.
            val path = Path()

            // 创建圆角矩形的路径
            path.addRoundRect(rect, if (i == 0) {
                // 左边是较圆弧形状
                floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
            } else if (i == colors.lastIndex) {
                // 右边是较圆弧的形状
                floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
            } else {
                // 中间是矩形
                floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            }, Path.Direction.CW)
            canvas.drawPath(path, paint)

            // With dividerWidth 0, each segment starts exactly where the previous one ended.
            startX = endX + dividerWidth
        }

        // Progress 0 draws no indicator. Values past the last threshold are clamped to it, so the
        // tip stops at the right end.
        if (progress > 0) {
            // 绘制指示器
            // 确定进度条的进度
            val extraValue = if (progress > maxValueSum) {
                maxValueSum
            } else {
                progress
            }
            val indicatorPosition =
                (totalWidth * extraValue) / maxValueSum
            val halfIndicatorWidth = indicatorHeight / 2f
            // The triangle's tip sits at the progress position, kept inside the view at both
            // ends.
            val centerX = indicatorPosition.coerceAtMost(width - halfIndicatorWidth).coerceAtLeast(halfIndicatorWidth)
            // The triangle is as wide as it is tall and spans from startY down to 1 dp above the
            // bar, with its tip pointing at the bar.
            val startY = height - barHeight - indicatorHeight - DensityUtils.dpToPx(this, 1) // 游标与进度条之间留出间距

            // 确定指示器的颜色
            val preColorIndex = maxValues.indexOfLast { extraValue >= it } + 1
            // indexOfLast + 1 picks the segment after the last threshold reached. With [10, 30,
            // 60], progress 5 gives 0, 10 gives 1, 40 gives 2, and 60 gives 3, which is coerced to
            // 2.
            paint.color = colors[preColorIndex.coerceAtMost(colors.size - 1)]

            val path = Path()
            // 创建三角形路径
            path.moveTo(centerX - halfIndicatorWidth, startY)
            path.lineTo(centerX + halfIndicatorWidth, startY)
            path.lineTo(centerX, startY + indicatorHeight)
            path.close()

            // 绘制三角形
            canvas.drawPath(path, paint)
        }
    }
}
