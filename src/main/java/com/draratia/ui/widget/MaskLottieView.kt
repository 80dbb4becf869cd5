/*
 * Clips the Lottie frame to the shape of a mask drawable. The animation is drawn into an offscreen
 * layer after a vertical shift, and the mask is rendered into a cached bitmap. That bitmap is then
 * composited over the layer with DST_IN, so only content under opaque mask pixels survives.
 * setMaskRatio changes the ratio and the top and bottom offsets that feed the shift, then redraws.
 * The shared matrix is reset before each of its two uses in onDraw.
 */
package com.draratia.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.annotation.FloatRange

import com.airbnb.lottie.LottieAnimationView
import com.healthapplines.android.stepcounter.R

import app.format.StringHelpers

/**
 * 用遮罩图案裁剪Lottie动画的控件，把遮罩缓存为bitmap，通过Xfermode DST_IN混合
 * Note:使用会创建一个离屏的Bitmap
 */
class MaskLottieView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {
    //遮罩
    private val maskDrawable: Drawable?

    //遮罩比例
    private var maskRatio = 1.0f
    private val matrix = Matrix()

    //目标画笔
    private val maskPaint = Paint().apply {
        isAntiAlias = true
    }
    private var maskBitmap: Bitmap? = null
    private var maskCanvas: Canvas? = null
    private val srcRect = RectF()
    private val dstRect = RectF()
    private val xferMode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    private var topOffset = 0F
    private var bottomOffset = 0F
    init {
        //获取遮罩资源
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ImageFilterAttrs)
        // Attribute index 0 is the mask; index 1 is the ratio, defaulting to 1.
        maskDrawable = ta.getDrawable(0)
        maskRatio = ta.getFloat(1, 1f)
        ta.recycle()
        // Ensures onDraw runs so the masking below takes effect.
        setWillNotDraw(false)
    }



    override fun onDraw(canvas: Canvas) {
        val maskDrawable = maskDrawable ?: run {
            super.onDraw(canvas)
            return
        }
        val originPaint = maskPaint
        //1新建图层，遮罩和动画内容在该图层上混合
        canvas.saveLayer(null, originPaint)
        //2平移后绘制动画内容
        canvas.save()
        matrix.reset()
        // Space left between the offsets: height 300, top 20 and bottom 30 give 250. This value
        // and topOffset feed the translation.
        val offsetY = height - topOffset - bottomOffset
        StringHelpers.scaleAndOffset(1f, maskRatio, offsetY, topOffset).also {
            matrix.postTranslate(0F, it)
        }
        //应用matrix，matrix用于在draw的时候设置，只是操作画布，不同于画笔setMatrix
        canvas.concat(matrix)
        super.onDraw(canvas)
        canvas.restore()

        val bitmap = maskBitmap
        //如果遮罩图片bitmap的大小和画布不同，则重新创建bitmap并且赋值给遮罩层并刷新遮罩图片
        if (bitmap == null || bitmap.width != canvas.width || bitmap.height != canvas.height) {
            maskBitmap =
                Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888).apply {
                    maskCanvas = Canvas(this)
                }
        }

        // 绘制遮罩图案到 bitmap 层
        maskBitmap?.eraseColor(Color.TRANSPARENT)
        maskCanvas?.apply {
            save()
            maskDrawable.setBounds(0, 0, this.width, this.height)
            maskDrawable.draw(this)
            restore()
        }

        //将遮罩图片的bitmap按中心等比缩放盖上去，遮罩透明区域的内容会被裁剪掉
        maskBitmap?.apply {
            srcRect.set(0F, 0F, width.toFloat(), height.toFloat())
            dstRect.set(0F, 0F, this@MaskLottieView.width.toFloat(), this@MaskLottieView.height.toFloat())
            matrix.reset()
            matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER)
            maskPaint.xfermode = xferMode
            canvas.drawBitmap(this, matrix, maskPaint)
            // Removed so the next frame's saveLayer, which uses this same paint, composites the
            // layer normally instead of with DST_IN.
            maskPaint.xfermode = null
        }
        // Pops the layer from saveLayer, compositing the masked content onto the view.
        canvas.restore()
    }

    fun setMaskRatio(@FloatRange(from = 0.0, to = 1.0) ratio: Float, topOffset: Float, bottomOffset: Float) {
        maskRatio = ratio
        this.topOffset = topOffset
        this.bottomOffset = bottomOffset
        invalidate()
    }
}
