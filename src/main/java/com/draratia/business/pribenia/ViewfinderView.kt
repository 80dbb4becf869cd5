/*
 * Draws a viewfinder: a translucent black mask over the whole view except an inner frame, which is
 * centered horizontally and shifted up from center, plus two short lines at each frame corner.
 * Sizes, corner color and stroke width come from SpinnerAttrs styled attributes, with resources as
 * fallbacks. onSizeChanged stores the view size and computes frameRect; setSize replays that
 * computation with new frame values, so onDraw only reads frameRect.
 */
package com.draratia.business.pribenia

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.healthapplines.android.stepcounter.R
import com.healthapplines.android.stepcounter.R.styleable

class ViewfinderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {

    /**
     * Written in place by onSizeChanged and read by onDraw and by the frameLeft and frameTop
     * getters.
     */
    private val frameRect = RectF(0f, 0f, 0f, 0f)
    /**
     * Last size passed to onSizeChanged, kept so that setSize can recompute the frame without a
     * new layout pass.
     */
    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * How far, in pixels, the frame sits above center; it stays zero until setSize changes it.
     */
    private var frameOffset = 0f
    /**
     * @return 视窗宽度
     */
    var innerWidth = 0f
        private set

    /**
     * @return 视窗高度
     */
    var innerHeight = 0f
        private set
    private val cornerColor: Int

    /**
     * @return the left position to draw frame
     */
    val frameLeft: Float
        get() = frameRect.left


    /**
     * @return the top position to draw frame
     */
    val frameTop: Float
        get() = frameRect.top
    /**
     * set inner frame size
     */
    fun setSize(width: Float, height: Float, offset: Float){
        // If this runs before the first layout, the stored size is 0 and the frame lands at
        // negative coordinates, but the later real onSizeChanged recomputes it from the values set
        // here.
        frameOffset = offset
        innerWidth = width
        innerHeight = height
        onSizeChanged(viewWidth.toInt(), viewHeight.toInt(), viewWidth.toInt(), viewHeight.toInt())
        // postInvalidate, so callers need not be on the UI thread.
        postInvalidate()
    }

    /**
     * The mask is four rectangles that meet without overlapping: full-width strips above and below
     * the frame, and side strips only across its height, so the tint stays even. Each corner then
     * gets a vertical and a horizontal line starting at the frame corner.
     */
    protected override fun onDraw(canvas: Canvas) {
        val width = viewWidth
        // draw mask
        val top = frameRect.top
        val left = frameRect.left
        val right = frameRect.right
        val bottom = frameRect.bottom
        // top
        canvas.drawRect(0f, 0f, width, top, paint)
        // left
        canvas.drawRect(0f, frameRect.top, frameRect.left, frameRect.bottom, paint)
        // right
        canvas.drawRect(
            frameRect.right, frameRect.top, viewWidth,
            frameRect.bottom, paint
        )
        // bottom
        canvas.drawRect(0f, frameRect.bottom, viewWidth, viewHeight, paint)
        // draw corner
        // top-left vertical
        canvas.drawLine(
            frameRect.left, frameRect.top, frameRect.left,
            frameRect.top + cornerLengthVertical, paintCorner
        )
        // top-left horizontal
        canvas.drawLine(
            frameRect.left, frameRect.top, frameRect.left + cornerLengthHorizontal,
            frameRect.top, paintCorner
        )
        // top-right vertical
        canvas.drawLine(
            frameRect.right, frameRect.top, frameRect.right,
            frameRect.top + cornerLengthVertical, paintCorner
        )
        // top-right horizontal
        canvas.drawLine(
            frameRect.right - cornerLengthHorizontal, frameRect.top,
            frameRect.right, frameRect.top, paintCorner
        )
        // bottom-left vertical
        canvas.drawLine(
            frameRect.left, frameRect.bottom - cornerLengthVertical,
            frameRect.left, frameRect.bottom, paintCorner
        )
        // bottom-left horizontal
        canvas.drawLine(
            frameRect.left, frameRect.bottom, frameRect.left + cornerLengthHorizontal,
            frameRect.bottom, paintCorner
        )
        // bottom-right vertical
        canvas.drawLine(
            frameRect.right, frameRect.bottom - cornerLengthVertical,
            frameRect.right, frameRect.bottom, paintCorner
        )
        // bottom-right horizontal
        canvas.drawLine(
            frameRect.right - cornerLengthHorizontal,
            frameRect.bottom, frameRect.right, frameRect.bottom, paintCorner
        )
    }

    private val paint: Paint by lazy  {
            Paint(DEFAULT_FLAGS).apply {
                color = Color.parseColor("#99000000")
            }
        }

    /**
     * The block reads cornerColor; its first access is in init after cornerColor is assigned, so
     * it sees the attribute value.
     */
    private val paintCorner: Paint by lazy  {
        Paint(DEFAULT_FLAGS).apply {
            color = cornerColor
        }
    }

    /**
     * Set once in init; horizontal arms lie along the top and bottom edges, and vertical arms
     * along the sides.
     */
    private val cornerLengthHorizontal: Float
    private val cornerLengthVertical: Float
    private val cornerWidth: Float
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredWidth
        measuredHeight
    }

    /**
     * Example: w 1080, h 1920, inner 600 by 400 and offset 100 give left 540-300=240, top
     * 960-200-100=660, right 840 and bottom 1060; shr 1 halves with truncation, so odd sizes leave
     * the spare pixel on the right and below.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        measuredWidth
        measuredHeight
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        // center the inner frame, shifted up by the offset
        frameRect[((w shr 1) - (innerWidth.toInt() shr 1)).toFloat(), (h shr 1) - (innerHeight.toInt() shr 1) - frameOffset, (w shr 1) -
                (innerWidth.toInt() shr 1) + innerWidth] =
            (h shr 1) - (innerHeight.toInt() shr 1) - frameOffset + innerHeight
    }

    companion object {
        private const val DEFAULT_FLAGS =
            (Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG
                    or Paint.EMBEDDED_BITMAP_TEXT_FLAG)
    }

    /**
     * Attributes are read by raw index into SpinnerAttrs: 0 corner color, 1 and 2 horizontal and
     * vertical corner lengths, 3 corner width, 4 height and 5 width; reordering that styleable
     * changes which value lands in which field.
     */
    init {
        // load styled attributes
        val typedArray = context.obtainStyledAttributes(attrs, styleable.SpinnerAttrs)
        innerWidth = typedArray.getDimension(
            5,
            resources.getDimension(R.dimen.default_inner_width)
        )
        innerHeight = typedArray.getDimension(
            4,
            resources.getDimension(R.dimen.default_inner_height)
        )
        cornerColor = typedArray.getColor(
            0,
            resources.getColor(R.color.white)
        )
        cornerLengthHorizontal = typedArray.getDimension(
            1,
            resources.getDimension(R.dimen.default_inner_corner_length_horizontal)
        )
        cornerLengthVertical = typedArray.getDimension(
            2,
            resources.getDimension(R.dimen.default_inner_corner_length_vertical)
        )
        cornerWidth = typedArray.getDimension(
            3,
            resources.getDimension(R.dimen.default_inner_corner_width)
        )
        // init corner paint
        paintCorner!!.color = cornerColor
        // Applies to every corner line drawn in onDraw; the stroke is centered on the frame edge.
        paintCorner.strokeWidth = cornerWidth
        // release
        typedArray.recycle()
    }
}
