package com.draratia.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import app.ui.utils.DensityUtils

/**
 * Rectangular horizontal gradient view.
 *
 * 可设置四段颜色的圆角进度条视图。
 * 该视图绘制一个带有渐变效果的圆角矩形，支持自定义四段渐变颜色和统一的圆角半径。
 */
class GradientBarView : View {
    // 渐变绘制对象，用于定义四段渐变颜色 / The GradientDrawable used to define four-color gradient
    private val gradientDrawable = GradientDrawable().apply {
        // 设置渐变方向为水平方向 / Set the gradient direction to horizontal
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
    }

    // 圆角半径属性，默认为5dp / Corner radius property, default is 5dp
    var cornerRadius: Float = DensityUtils.dpToPx(5f).toFloat()
        set(value) {
            // The radius goes into all eight cornerRadii entries on the next onDraw; a value over
            // half the height just gives fully rounded ends.
            field = value
            // 当圆角半径改变时重新绘制视图 / Redraw the view when corner radius changes
            invalidate()
        }

    // 构造函数，用于在XML中定义视图 / Constructor for defining the view in XML
    constructor(context: Context?) : super(context)
    /**
     * Only the Context constructors are given; the Android view framework uses the two-argument
     * one when inflating from XML.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 绘制视图时调用 / Called when drawing the view.
     * 在指定画布上绘制渐变圆角矩形。 / Draws the gradient rounded rectangle on the given canvas.
     */
    override fun onDraw(canvas: Canvas) {
        // Bounds and radii are applied on every draw, so a size change from layout needs no extra
        // handling here.
        super.onDraw(canvas)
        // 设置渐变绘制的边界与视图大小一致 / Set the bounds of the gradient drawable to match the view size
        gradientDrawable.setBounds(0, 0, width, height)
        // 设置四个角的圆角半径 / Set radius for four corners
        gradientDrawable.cornerRadii =
            floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        // 绘制渐变矩形 / Draw the gradient rectangle
        gradientDrawable.draw(canvas)
    }

    /**
     * 设置渐变颜色 / Set the gradient colors.
     * 必须提供四色数组 / Must supply exactly four colors.
     *
     * @param colors 包含4种颜色的数组 / An array containing 4 colors
     */
    fun setGradientColors(colors: IntArray) {
        // 校验颜色数组长度 / Validate the colors array length
        require(colors.size == 4) { "Colors array must contain exactly 4 colors." }
        // 更新渐变颜色并重新绘制视图 / Update gradient colors and redraw the view
        gradientDrawable.colors = colors
        // The drawable is only redrawn from onDraw, so a color change shows nothing until the view
        // is invalidated.
        invalidate()
    }
}
