/*
 * Scales its drawable so it covers a target box, which is either an explicit size or the padded
 * view size, by using an image matrix. The overflowing axis is cropped and the image is placed
 * according to alignMode. The matrix is recomputed in setFrame and after onLayout, while
 * setTargetSize and setAlignMode only store values for the next layout pass. Drawables without an
 * intrinsic size fall back to FIT_XY.
 */
package com.draratia.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import com.frame.work.ext.util.LogUtil
import com.google.android.material.imageview.ShapeableImageView

class ImageViewCrop : ShapeableImageView {
    private var targetWidth = 0;
    private var targetHeight = 0;
    private var alignMode = 0; // 横向裁剪时：0 居中；纵向裁剪时：1 居中，2 底部对齐，其余顶部对齐

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        applyCropMatrix()
    }

    fun setAlignMode(alignMode: Int) {
        this.alignMode = alignMode
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // At this point the frame has not been updated yet, so width and height are still the old
        // ones; the call in onLayout recomputes the matrix with the new size.
        applyCropMatrix()
        return super.setFrame(l, t, r, b)
    }

    fun setTargetSize(w: Int, h: Int) {
        targetWidth = w
        targetHeight = h
    }

    fun applyCropMatrix() {
        val drawable = this.drawable
        if (drawable == null) {
            LogUtil.log(Log.ASSERT, "ImageViewCrop 1", null, false)
            return
        }
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        // Drawables without an intrinsic size, such as a ColorDrawable that reports -1, cannot be
        // scaled by ratio and are stretched instead.
        if (drawableWidth <= 0 || drawableHeight <= 0) {
            if (this.scaleType != ImageView.ScaleType.FIT_XY) {
                this.scaleType = ImageView.ScaleType.FIT_XY
            }
            LogUtil.log(Log.ASSERT, "ImageViewCrop 2", null, false)
            return
        }
        if (this.scaleType != ImageView.ScaleType.MATRIX) {
            this.scaleType = ImageView.ScaleType.MATRIX
        }

        val matrix = imageMatrix

        // 模板内容展示宽度高度
        val widthPro = if (targetWidth == 0) {
            width - paddingLeft - paddingRight
        } else {
            targetWidth
        }
        val heightPro = if (targetHeight == 0) {
            height - paddingTop - paddingBottom
        } else {
            targetHeight
        }
        var scale: Float
        var dx = 0f
        var dy = 0f

        // Cross-multiplying compares aspect ratios without dividing. For a 400x200 image in a
        // 100x100 box, 40000 > 20000, so the scale is 0.5 and the scaled width is 200. With
        // alignMode 0, dx is -50, which crops 50 px from each side; any other mode keeps the left
        // edge.
        if (drawableWidth * heightPro > drawableHeight * widthPro) {
            // 图片比展示块宽，裁剪宽度，按高度缩放
            scale = heightPro.toFloat() / drawableHeight
            if (alignMode == 0) { // 居中
                dx = (widthPro - drawableWidth * scale) / 2f
            }
            LogUtil.log(Log.ASSERT, "ImageViewCrop 1 widthTrans = $dx", null, false)
        } else {
            // 图片较瘦，裁剪高度，按宽度缩放
            scale = widthPro.toFloat() / drawableWidth
            // For a 200x400 image in a 100x100 box the scale is 0.5 and the scaled height is 200.
            // That gives dy = -50 to centre, dy = -100 to show the bottom, and 0 to show the top.
            when (alignMode) {
                1 -> { // 居中
                    dy = (heightPro - drawableHeight * scale) / 2f
                }
                2 -> { // 底部
                    dy = heightPro - drawableHeight * scale
                }
                else -> { // 顶部
                    dy = 0f
                }
            }
        }

        // 清除原来的缩放
        matrix.setScale(scale, scale)
        if (dy != 0f || dx != 0f) {
            matrix.postTranslate(dx, dy) // 平移
        }

        LogUtil.log(Log.ASSERT, "ImageViewCrop 4 heiTrans = $dy", null, false)

        imageMatrix = matrix
    }

    companion object
}
