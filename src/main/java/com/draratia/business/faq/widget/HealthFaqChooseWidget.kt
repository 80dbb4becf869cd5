/*
 * Draws a two-option bar: a left "no" shape and a right "yes" shape, each a rounded rectangle plus
 * a triangle, separated by a slanted gap centered on xPosition. configure puts the view in choose
 * or result state. In choose state onTouchEvent hit-tests the same shapes onDraw paints and calls
 * selectOption on release. selectOption reports the choice through the callback and, when enabled,
 * animates the split to width * noPercent, fades the fill alpha and slides both icons off the
 * edges so the labels end where result mode draws them. Property setters call invalidate, so each
 * animated change redraws the view.
 */
package com.draratia.business.faq.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import app.animation.MultiAnimatorListener
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import display.DisplayUtils
import app.activity.ActivityTracker
import app.events.AppUtils

/**
 * 多角形的
 */
class HealthFaqChooseWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Setting this alone does not redraw; configure and selectOption change it together with
     * properties whose setters invalidate.
     */
    @ShowMode
    var chooseMode = ShowMode.MODE_CHOOSE

    //分隔线的宽度
    private val splitLineSizeLazy = lazy {
        24f
    }
    /**
     * Used as raw pixels, not converted from dp. Half of it is taken off each side of xPosition at
     * both the top and the bottom of the slant, so the gap keeps this width along its whole
     * height.
     */
    private val splitLineSize by splitLineSizeLazy
    private val slopeXLazy = lazy {
        30f
    }
    /**
     * Each diagonal edge spans 2 * slopeX horizontally; with xPosition 300 the no edge runs from
     * 258 at the bottom to 318 at the top.
     */
    private val slopeX by slopeXLazy
    private val radiusLazy = lazy {
        32f
    }
    /**
     * Applied to the outer corners only; the corners beside the gap stay square.
     */
    private val radius by radiusLazy
    private val bitmapMarginLazy = lazy {
        24f
    }
    /**
     * Distance of each icon from its outer edge in choose mode, and part of how far the icons
     * slide out during the animation.
     */
    private val bitmapMargin by bitmapMarginLazy
    private val textMarginLazy = lazy {
        8f
    }
    /**
     * Gap between an icon and its label, and between a label and the outer edge in result mode.
     */
    private val textMargin by textMarginLazy
    private val whiteColor = Color.parseColor("#FFFFFF")
    var modeChooseNoColor = Color.parseColor("#EC6F76")
    var modeChooseYesColor = Color.parseColor("#38B1AA")
    /**
     * Fill alpha out of 255 that the shapes fade to after a choice and keep in result mode.
     */
    private val bgAlphaTarget = 63

    /**
     * Color and alpha are overwritten from modeChooseNoColor and bgAlpha on every onDraw, so
     * values set on this paint directly do not last.
     */
    var noPaint: Paint = Paint().apply {
        isAntiAlias = false
        style = Paint.Style.FILL
    }

    val noTextPaint: TextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = DisplayUtils.spToPx(16.0F)
        textAlign = Paint.Align.LEFT
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
    /**
     * Left-aligned label for the left shape, so only its height is measured.
     */
    private val noText = Ktx.appContext.getString(R.string.App_No)

    var yesPaint: Paint = Paint().apply {
        isAntiAlias = false
        style = Paint.Style.FILL
    }

    val yesTextPaint: TextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = DisplayUtils.spToPx(16.0F)
        textAlign = Paint.Align.LEFT
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
    /**
     * Label for the right shape; its width is measured so it can be drawn ending at a given x.
     */
    private val yesText = Ktx.appContext.getString(R.string.App_Sleep_Content79)
    /**
     * Painted over a shape's fill while it is pressed; its color is resolved once, from the top
     * activity or else the app context.
     */
    val pressPaint: Paint = Paint().apply {
        isAntiAlias = false
        style = Paint.Style.FILL
        color = ContextCompat.getColor(ActivityTracker.getTopActivity() ?: Ktx.appContext, R.color.c4)
    }
    /**
     * How far the no icon has slid left from its choose-mode spot; at bitmapMargin + icon width
     * its right edge reaches x 0.
     */
    @Keep
    private var noTransformX = 0
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    /**
     * How far the yes icon has slid right; at bitmapMargin + icon width its left edge reaches the
     * view's width.
     */
    @Keep
    private var yesTransformX = 0
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Alpha applied to both fills on each draw; animated by name from its current value to
     * bgAlphaTarget.
     */
    @Keep
    var bgAlpha = 255
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    /**
     * Alpha chosen through setColor, kept so configure can restore it in choose mode; setting it
     * does not redraw.
     */
    var keepAlpha = 255
        set(value) {
            if (field != value) {
                field = value
            }
        }

    /**
     * Blended from white toward modeChooseNoColor as the icons slide, and equal to that color in
     * result mode.
     */
    var noTextColor = whiteColor
        set(value) {
        if (field != value) {
            field = value
            invalidate()
        }
    }

    var yesTextColor = whiteColor
        set(value) {
        if (field != value) {
            field = value
            invalidate()
        }
    }

    /**
     * Scratch path shared by onDraw and both hit tests; each use calls reset first.
     */
    private val path = Path()
    /**
     * Measured once in init and used to center the labels vertically.
     */
    private val noTextHeight: Int
    private val yesTextWidth: Int
    private val yesTextHeight: Int

    /**
     * Built once on first use from the factory with argument 0; if null, no icon is drawn and the
     * label starts at textMargin.
     */
    private val noBitmapLazy = lazy { (HealthFaqChooseWidgetFactory(context, 0).invoke() as Drawable?)?.toBitmap() }
    private val noBitmap by noBitmapLazy
    private val yesBitmapLazy = lazy { (HealthFaqChooseWidgetFactory(context, 1).invoke() as Drawable?)?.toBitmap() }
    private val yesBitmap by yesBitmapLazy
    private val bitmapRect = RectF()



    /**
     * Scratch region for hit testing, filled from path and clipped to the bounding box of the part
     * being tested.
     */
    private val regionLazy = lazy {
        Region()
    }
    private val region by regionLazy

    /**
     * Center of the gap in pixels: width / 2 in choose mode, width * noPercent otherwise.
     */
    @Keep
    var xPosition = 0
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }


    /**
     * Fraction of the width where the gap settles after a choice; 0.3 on a 600 px view puts
     * xPosition at 180.
     */
    var noPercent = 0f

    /**
     * Only the latest set is kept; it is cancelled before a new one starts, in configure and on
     * detach.
     */
    private var animatorSet: AnimatorSet? = null
    private var clickCallback: ((Int) -> Unit)? = null

    /**
     * Runs after the paints and labels above are initialized; one Rect is reused for both
     * measurements.
     */
    init {
        val rect = Rect()
        noTextPaint.getTextBounds(noText,0,noText.length,rect)
        noTextHeight = rect.height()
        yesTextPaint.getTextBounds(yesText,0,yesText.length,rect)
        yesTextWidth = rect.width()
        yesTextHeight = rect.height()
    }
    /**
     * Set on ACTION_DOWN by hit testing and cleared on up or cancel; while set, onDraw overlays
     * pressPaint on that shape.
     */
    var noPressed = false
    var yesPressed = false

    /**
     * When false, selectOption only reports the choice and the view keeps its current drawing
     * state.
     */
    var animationEnabled = true

    /**
     * The callback runs before any animation, so it fires even with animation off. The four
     * animators start from the current values, so a repeat call mid-animation continues from
     * wherever the previous one stopped.
     */
    fun selectOption(option: Int) {
        clickCallback?.invoke(option)
        if(animationEnabled) {
            chooseMode = ShowMode.MODE_ANIMATOR
            val endXPosition = (width * noPercent).toInt()

            // The slide distance that takes each icon fully past its edge: with bitmapMargin 24
            // and a 48 px icon this is 72, so bitmapLeft ends at 24 - 72 = -48.
            val endNoTransformX = bitmapMargin + (noBitmap?.width ?: 0).toInt()
            val endYesTransformX = bitmapMargin + (yesBitmap?.width ?: 0).toInt()

            animatorSet?.cancel()
            // ObjectAnimator sets these by property name through reflection, so renaming
            // xPosition or bgAlpha breaks the animation without a compile error; @Keep stops
            // shrinking from removing them.
            val animator1 = ObjectAnimator.ofInt(this, "xPosition", xPosition, endXPosition)

            val animator2 = ObjectAnimator.ofInt(this, "bgAlpha", bgAlpha, bgAlphaTarget)

            // These two are driven by update listeners rather than by property name.
            val animator3 =
                ValueAnimator.ofInt(noTransformX, endNoTransformX.toInt())
            val animator4 =
                ValueAnimator.ofInt(yesTransformX, endYesTransformX.toInt())
            animator4.addUpdateListener { animation -> yesTransformX = animation.animatedValue as Int }

            //给值的渐变颜色赋值
            animator3.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    noTransformX = animation.getAnimatedValue() as Int
                    // An Int divided by the Float end value gives the progress fraction; 36 of 72
                    // gives 0.5, which both label colors use.
                    val value = (animation.getAnimatedValue() as Int) / endNoTransformX
                    //影响绘图
                    noTextColor = AppUtils.interpolateColor(value, whiteColor, modeChooseNoColor)
                    yesTextColor = AppUtils.interpolateColor(value, whiteColor, modeChooseYesColor)
                }
            })

            animatorSet = AnimatorSet().apply {
                playTogether(animator1, animator2, animator3, animator4)
                setDuration(500)
                addListener(MultiAnimatorListener(this@HealthFaqChooseWidget, 1))
                start()
            }
        }

    }

    /**
     * 设置好相关颜色
     */
    fun setColor(yesColor: Int,noColor: Int, alpha: Float) {
        modeChooseNoColor = noColor
        modeChooseYesColor = yesColor
        // alpha is a 0..1 fraction scaled to 0..255, so 0.5 gives 127; it becomes both the current
        // fill alpha and the value restored in choose mode.
        keepAlpha = (255*alpha).toInt()
        bgAlpha = keepAlpha
        // The color fields do not redraw on their own, so a redraw is requested here;
        // postInvalidate also works off the UI thread.
        postInvalidate()
    }

    //用来处理选中的颜色设置以及不同模式下的位置
    fun configure(mode: Int, needAnimation: Boolean, noPercent: Float, clickCallback: (Int) -> Unit) {
        // A running animation is cancelled before the state is overwritten. Only MODE_CHOOSE and
        // MODE_RESULT reset the drawing state; any other mode keeps the current values.
        chooseMode = mode
        this.noPercent = noPercent
        animationEnabled = needAnimation
        this.clickCallback = clickCallback
        animatorSet?.cancel()
        when (mode) {
            ShowMode.MODE_CHOOSE -> {
                // width is 0 before layout; onMeasure recomputes xPosition by the same rule once
                // the view is measured.
                xPosition = width / 2
                bgAlpha = keepAlpha
                noTransformX = 0
                yesTransformX = 0
                noTextColor = whiteColor
                yesTextColor = whiteColor
                invalidate()
            }
            ShowMode.MODE_RESULT -> {
                xPosition = (width*noPercent).toInt()
                bgAlpha = bgAlphaTarget
                // These are the end values selectOption animates to, so result mode matches a
                // finished animation.
                noTransformX = (bitmapMargin + (noBitmap?.width ?: 0)).toInt()
                yesTransformX = (bitmapMargin + (yesBitmap?.width ?: 0)).toInt()
                noTextColor = modeChooseNoColor
                yesTextColor = modeChooseYesColor
                invalidate()
            }
        }

    }



    /**
     * Rebuilds the no shape exactly as onDraw does, then tests the rounded part and then the
     * triangle, so geometry changes must be made in both places. On a 600 px view in choose mode
     * the rounded part covers x 0 to 258 and the triangle reaches 318 at the top.
     */
    fun hitTestNo(event: MotionEvent) : Boolean
    {
        val height = height.toFloat()
        val right = xPosition - slopeX - splitLineSize / 2
        val noRect = RectF(0f, 0f, right, height)
        path.reset()



        path.addRoundRect(noRect, floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius), Path.Direction.CW)

        // The clip is the part's bounding box, so the region covers just the shape; the touch
        // coordinates are truncated to ints.
        region.setPath(path, Region(0, 0, right.toInt(), height.toInt()))
        if (region.contains(event.x.toInt(), event.y.toInt())) {
            return true
        }

        val noPSlopeX = xPosition + slopeX - splitLineSize / 2
        //没按到圆角，再判刚好按到了相连的区域
        path.reset()
        path.moveTo(right, 0f)
        path.lineTo(right, height)
        path.lineTo(noPSlopeX, 0f)
        path.close()

        region.setPath(path, Region(right.toInt(),0,noPSlopeX.toInt(),height.toInt()))
        if (region.contains(event.x.toInt(), event.y.toInt())) {
            return true
        }

        return false
    }

    /**
     * Mirror of hitTestNo for the right shape: the rounded part runs from left to width, and the
     * triangle reaches back to yesPSlopeX at the bottom, 342 and 282 when xPosition is 300.
     */
    private fun hitTestYes(event: MotionEvent): Boolean
    {
        val height = height.toFloat()
        val width = width.toFloat()
        val left = xPosition + slopeX + splitLineSize / 2

        val yesRect = RectF(left, 0f, width, height)

        path.reset()

        path.addRoundRect(yesRect, floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f), Path.Direction.CW)

        region.setPath(path, Region(left.toInt(), 0, width.toInt(), height.toInt()))
        if (region.contains(event.x.toInt(), event.y.toInt())) {
            return true
        }


        val yesPSlopeX = xPosition - slopeX + splitLineSize / 2

        path.reset()
        path.moveTo(left, 0f)
        path.lineTo(left, height)
        path.lineTo(yesPSlopeX, height)
        path.close()

        region.setPath(path, Region(yesPSlopeX.toInt(),0,left.toInt(),height.toInt()))
        if (region.contains(event.x.toInt(), event.y.toInt())) {
            return true
        }

        return false
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        noPaint.color = modeChooseNoColor
        yesPaint.color = modeChooseYesColor

        // Alpha is set after color because setting a Paint's color also replaces its alpha.
        noPaint.alpha = bgAlpha
        yesPaint.alpha = bgAlpha
        val height = height.toFloat()

        //画no区域
        val right = xPosition - slopeX - splitLineSize / 2
        val noRect = RectF(0f, 0f, right, height)
        path.reset()

        path.addRoundRect(noRect, floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius), Path.Direction.CW)

        canvas.drawPath(path, noPaint)
        if(noPressed)
        {
            canvas.drawPath(path,pressPaint)
        }

        val noPSlopeX = xPosition + slopeX - splitLineSize / 2

        path.reset()
        path.moveTo(right, 0f)
        path.lineTo(right, height)
        path.lineTo(noPSlopeX, 0f)
        path.close()

        canvas.drawPath(path, noPaint)
        if(noPressed)
        {
            canvas.drawPath(path,pressPaint)
        }

        //画yes区域
        val left = xPosition + slopeX + splitLineSize / 2
        val width = width.toFloat()

        val yesRect = RectF(left, 0f, width, height)
        path.reset()

        path.addRoundRect(yesRect, floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f), Path.Direction.CW)

        canvas.drawPath(path, yesPaint)
        if(yesPressed)
        {
            canvas.drawPath(path,pressPaint)
        }
        val yesPSlopeX = xPosition - slopeX + splitLineSize / 2

        path.reset()
        path.moveTo(left, 0f)
        path.lineTo(left, height)
        path.lineTo(yesPSlopeX, height)
        path.close()

        canvas.drawPath(path, yesPaint)
        if(yesPressed)
        {
            canvas.drawPath(path,pressPaint)
        }
        // Outside result mode the icons and labels move with the transform values; in result mode
        // the icons are skipped and the labels sit textMargin from the outer edges.
        if(chooseMode != ShowMode.MODE_RESULT) {
            //画no文字区域
            val percentX = 0f
            var bitmapRight = 0f

            val noBitmap = noBitmap
            if (noBitmap != null) {

                val top = (height - noBitmap.height) / 2 + percentX
                val bitmapBottom = top + noBitmap.height
                val bitmapLeft = percentX + bitmapMargin - noTransformX
                bitmapRight = bitmapLeft + noBitmap.width

                bitmapRect.set(bitmapLeft, top, bitmapRight, bitmapBottom)

                canvas.drawBitmap(noBitmap, null, bitmapRect, null)
            }
            noTextPaint.color = noTextColor
            // If there is no icon, bitmapRight stays 0 and the label starts at textMargin.
            var left = bitmapRight + textMargin
            // A baseline of (height - textHeight) / 2 + textHeight centers the measured bounds; a
            // height of 120 and a text height of 30 give 75.
            canvas.drawText(
                noText, 0, noText.length, left, (height - noTextHeight) / 2 + percentX + noTextHeight, noTextPaint
            )

            //画yes
            val yesBitmap = yesBitmap
            if (yesBitmap != null) {

                val top = (height - yesBitmap.height) / 2 + percentX
                // At full slide, left becomes the view's width, so the label ends up where result
                // mode draws it.
                val right = (width.toFloat()- bitmapMargin + yesTransformX)
                left = right - yesBitmap.width

                val bitmapBottom = top + yesBitmap.height

                bitmapRect.set(left, top, right, bitmapBottom )

                canvas.drawBitmap(yesBitmap, null, bitmapRect, null)
            }

            yesTextPaint.color = yesTextColor
            // The label ends textMargin before the icon's left edge.
            canvas.drawText(yesText, 0, yesText.length,left - textMargin - yesTextWidth, (height - yesTextHeight) / 2 + percentX + yesTextHeight, yesTextPaint)

        }else{
            noTextPaint.color = noTextColor
            canvas.drawText(noText, 0, noText.length, 0 + textMargin, (height - noTextHeight) / 2 + noTextHeight, noTextPaint)

            yesTextPaint.color = yesTextColor
            canvas.drawText(yesText, 0, yesText.length,width - textMargin - yesTextWidth, (height - yesTextHeight) / 2 + yesTextHeight, yesTextPaint)

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        MeasureSpec.getSize(heightMeasureSpec)
        // Runs on every measure pass; the center is used while choosing, otherwise the split.
        xPosition = if (chooseMode == ShowMode.MODE_CHOOSE) measuredWidth / 2 else (measuredWidth * noPercent).toInt()

    }


    /**
     * In choose mode every event is consumed; returning true on DOWN keeps the rest of the gesture
     * coming here. Outside choose mode the press flags are cleared and default handling applies.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if(chooseMode == ShowMode.MODE_CHOOSE) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // check if ACTION_DOWN start at the left or right half of this widget.
                    // If yes, we pressed the option.
                    noPressed = hitTestNo(event)
                    yesPressed = hitTestYes(event)
                    if (noPressed || yesPressed)
                        invalidate()

                    return true
                }
                MotionEvent.ACTION_MOVE -> {

                    return true
                }
                MotionEvent.ACTION_UP -> {

                    // A choice needs the same shape at both DOWN and UP; lifting in the gap or on
                    // the other side selects nothing.
                    if (noPressed && hitTestNo(event)) {
                        selectOption(0)
                    } else if (yesPressed && hitTestYes(event)) {
                        selectOption(1)
                    }
                    if(noPressed||yesPressed) {
                        noPressed = false
                        yesPressed = false
                        invalidate()
                    }
                    return true
                }
                MotionEvent.ACTION_CANCEL -> {
                    if(noPressed||yesPressed) {
                        noPressed = false
                        yesPressed = false
                        invalidate()
                    }
                    return true
                }
            }
            return true
        }else{
            noPressed = false
            yesPressed = false
        }
        return super.onTouchEvent(event)

    }
}
