/*
 * Draws a horizontally scrollable hourly temperature chart. setPoints turns WeatherInfo records
 * into points with hour labels, weather icons and ℉/℃ strings, and computes the temperature range
 * and scroll limits; onLayout supplies the view geometry; onDraw maps each point through toPixelX
 * and toPixelY to paint icons, a smoothed cubic line with a gradient area under it, point labels
 * and, for a selected point, a tooltip. onTouchEvent treats each gesture as a tap that sets
 * selectedIndex, a horizontal drag that shifts scrollOffsetX within [minScrollX, maxScrollX], or a
 * vertical drag left to the parent; each release hands the offset to an OverScroller whose frames
 * flingRunnable pulls. These paths share scrollOffsetX, selectedIndex and the range fields, so
 * nothing is drawn until setPoints has run, and pixel positions depend on onLayout having set the
 * sizes.
 */
package com.draratia.ui.activity.weather.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.OverScroller
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.healthapplines.android.stepcounter.R
import com.healthapplines.android.stepcounter.R.styleable
import com.draratia.network.news.entity.WeatherInfo
import app.ui.utils.DensityUtils
import display.DisplayUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The three-argument constructor is the primary one; the secondary constructors pass a null
 * AttributeSet and DEFAULT_FLAGS, and the init block at the end of the class runs after every
 * property initializer above it.
 */
class WeatherLineChartView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    View(context, attrs, defStyleAttr) {
    private val textPadding = DensityUtils.dpToPx(25f) // 底部文字距离底部的距离
    private val bottomTextGap = DensityUtils.dpToPx(10f)
    /**
     * One entry per input hour from setPoints, in input order; onDraw and the tap hit test iterate
     * it directly, and selectedIndex indexes into it.
     */
    private val chartPoints = ArrayList<DayWeatherPoint>()
    private val areaPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)  //折线阴影
    /**
     * Rebuilt on every onDraw from the same cubic segments as linePath, then closed down to the
     * icon row so the gradient on areaPaint fills the region under the curve.
     */
    val areaPath: Path = Path()

    private var xAxisItems: List<AxisInfo> = ArrayList()
    /**
     * First and last of the ascending column centres from setXAxisList; toPixelX normalises every
     * x against this pair.
     */
    private var minXValue = 0f
    private var maxXValue = 0f
    /**
     * Padded range from setPoints; once data is set it spans at least 10 degrees, so the divisor
     * in toPixelY is nonzero.
     */
    private var minTemp = 0f
    private var maxTemp = 0f

    /**
     * Gesture mode for the current touch sequence: 0 until a drag passes the 20 px threshold (and
     * 0 on release means a tap), then TOUCH_STATE_SCROLL_X or TOUCH_STATE_SCROLL_Y; reset to 0 on
     * every up or cancel.
     */
    private var slideState = 0
    /**
     * Obtained on the first event of a gesture, then recycled and nulled on up or cancel, so each
     * gesture measures its own velocity.
     */
    private var velocityTracker: VelocityTracker? = null
    /**
     * Previous x during a horizontal drag; first set when the drag mode is entered, so the
     * distance covered while passing the threshold is not applied as a jump.
     */
    private var lastTouchX = 0f

    /**
     * Touch-down position; move events compare against it to choose the drag direction.
     */
    private var downX = 0f
    private var downY = 0f

    private var totalDx = 0f
    private var totalDy = 0f

    private val textBounds = Rect()
    /**
     * Height minus bottomPadding, set in onLayout; the time labels, icon row and bottom edge of
     * the area fill are placed relative to it.
     */
    private var bottomY = 0f
    /**
     * chartWidth is the span from the first to the last column centre on screen; chartHeight is
     * the vertical span used by toPixelY.
     */
    private var chartWidth = 0f
    private var chartHeight = 0f

    private var viewWidth = 0
    /**
     * Shift added to every x by toPixelX; kept within [minScrollX, maxScrollX], where maxScrollX
     * equals horizontalPadding and minScrollX is negative when the columns are wider than the
     * view.
     */
    private var scrollOffsetX = 0F
    private var maxScrollX = 0f
    private var minScrollX = 0f
    private val timeTextPaint = TextPaint()
    private val tipDescPaint = TextPaint()
    /**
     * Offsets from the tooltip's first text baseline down to the weather row and the temperature
     * row.
     */
    private val weatherTop: Int by lazy { DensityUtils.dpToPx(26f) }
    private val tempTop: Int by lazy { DensityUtils.dpToPx(50f) }
    private val tipTempPaint = TextPaint()
    private var tipBodyPaint = Paint()
    private var tipHeaderPaint = Paint()
    private val tipMinWidth = DensityUtils.dpToPx(132f).toFloat()
    private val tipHeight = DensityUtils.dpToPx(92f).toFloat()
    private val tipCornerRadius = DensityUtils.dpToPx(12f).toFloat()
    private val headerCornerRadius = DensityUtils.dpToPx(16f).toFloat()
    private val tipPadding = DensityUtils.dpToPx(10f).toFloat()
    /**
     * Lazy because iconSize is declared below and would still read 0 here; evaluated at first use
     * in onDraw, after the init block has applied any bottomPadding attribute. It is the height of
     * the header drawn over the selected column.
     */
    private val mTipMarginBottom: Float by lazy {
        (bottomPadding + textPadding + bottomTextGap + iconSize + 10).toFloat()
    }
    private val iconSize = DensityUtils.dpToPx(25f)
    /**
     * Half the icon size, used to centre each icon on its point's x.
     */
    private val iconHalfSize = iconSize shr 1
    /**
     * setPoints spaces the stored column centres by this width, and a tap hits a band of this
     * width around a point.
     */
    private val columnWidth: Float = DensityUtils.dpToPx(64f).toFloat() // 列宽
    /**
     * Index into chartPoints whose tooltip is drawn, or -1 for none; setPoints clears it when it
     * would fall outside the new list, and any drag clears it.
     */
    var selectedIndex = -1
    private val linePath: Path = Path()
    /**
     * Bounds of the offscreen layer that onDraw saves; set to the full view in onLayout.
     */
    private val layerRect = RectF()
    /**
     * Pixel height of a sample time string in dayTextPaint, measured once in the init block and
     * used to stack the bottom rows.
     */
    private val timeTextHeight: Int

    /**
     * Animates fling of scrollOffsetX; started on each release and stopped on the next touch-down.
     */
    private val scroller = OverScroller(context)

    // 惯性滑动时逐帧更新水平偏移
    private val flingRunnable: Runnable = Runnable {
        // computeScrollOffset returns false once the fling has finished, which ends the
        // self-reposting loop.
        if (scroller.computeScrollOffset()) {
            scrollOffsetX = scroller.currX.toFloat()
            postInvalidate()
            ViewCompat.postOnAnimation(this, flingRunnable)
        }
    }

    var showTemperature: Boolean = true

    /**
     * 点文字颜色
     */
    @ColorInt
    var textColor: Int = ContextCompat.getColor(context, R.color.color_weather_line_chart_color)

    /**
     * 曲线宽度
     */
    var lineStrokeWidth: Float = DensityUtils.dpToPx(2f).toFloat()

    /**
     * 曲线颜色
     */
    @ColorInt
    var lineColor: Int = ContextCompat.getColor(context, android.R.color.white)

    /**
     * 顶部预留空间
     */
    @Px
    var topPadding: Int = DensityUtils.dpToPx(30f)

    /**
     * 底部预留空间
     */
    @Px
    var bottomPadding: Int = DensityUtils.dpToPx(15f)

    /**
     * 水平方向预留空间
     */
    @Px
    var horizontalPadding: Int = DensityUtils.dpToPx(30f)
    /**
     * Filled over the whole canvas at the start of onDraw; set only from the chartBackground
     * attribute.
     */
    private var backgroundColor = 0

    /**
     * 点大小
     */
    var pointRadius = DensityUtils.dpToPx(4f).toFloat()

    /**
     * 点颜色
     */
    @ColorInt
    var pointColor: Int = Color.parseColor("#B6B6B6")

    /**
     * A value of 0 skips the outline circle in onDraw.
     */
    var pointStrokeWidth: Int = DensityUtils.dpToPx(2f)

    /**
     * When attributes are present and pointOuterStrokeColor is absent, init replaces this with
     * lineColor.
     */
    @ColorInt
    var pointStrokeColor: Int = Color.WHITE

    /**
     * 外圆半径
     */
    var pointOuterRadius = 0f

    /**
     * 外圆半透明颜色
     */
    @ColorInt
    var translucentColor: Int = Color.parseColor("#99FFFFFF")

    /**
     * 第一个点离左边的距离
     */
    private var pointMarginX = DensityUtils.dpToPx(8f)

    /**
     * 最后一个点的右边距
     */
    private var trailingMargin = DensityUtils.dpToPx(40f)

    /**
     * 线和顶点文字间的距离
     */
    private var floatTextPadding = DensityUtils.dpToPx(3f)

    /**
     * 底部文字颜色
     */
    private var dayTextColor: Int = Color.WHITE

    /**
     * 顶点文字颜色
     */
    private var floatTextColor: Int = Color.WHITE

    /**
     * 顶点文字大小
     */
    private var floatTextSize: Int = DisplayUtils.spToPx(16f).toInt()

    /**
     * 曲线的画笔
     */
    private val lineChartPaint: Paint

    /**
     * 顶点的画笔
     */
    private val pointPaint: Paint
    private val pointStrokePaint: Paint

    /**
     * 底部文字的画笔
     */
    private val dayTextPaint: TextPaint

    /**
     * 顶点文字画笔
     */
    private val floatTextPaint: TextPaint
    /**
     * Thin line from each icon's top edge up to its point.
     */
    private val connectLinePaint: Paint

    /**
     * Added to every y by toPixelY. It is computed once during construction, before the init block
     * reads attributes, so it uses the default topPadding. Example: 30 dp − 25 dp − 10 dp gives −5
     * dp, lifting the plot slightly.
     */
    private val plotBottomOffset: Int =
        topPadding - textPadding - bottomTextGap

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_FLAGS)

    /**
     * Needs a non-empty ascending list: first() throws on an empty list, and the range comes from
     * its two ends. setPoints passes one sorted entry per point.
     */
    private fun setXAxisList(value: List<AxisInfo>) {
        xAxisItems = value
        minXValue = xAxisItems.first().value
        maxXValue = xAxisItems.last().value
    }

    /**
     * Maps a stored column centre to screen x: its fraction of the way from minXValue to maxXValue
     * is scaled to chartWidth, then shifted by scrollOffsetX and pointMarginX; with one point the
     * fraction is 0. Example: centres 50, 150, 250 and chartWidth 180 put the middle point at 90
     * plus offsets, so points sit 90 apart, not 100.
     */
    fun toPixelX(x: Float): Float {
        return (if (maxXValue == minXValue) 0f else (x - minXValue) / (maxXValue - minXValue)) * chartWidth + scrollOffsetX + pointMarginX
    }

    /**
     * Maps a temperature to screen y with higher values nearer the top: its fraction of the range
     * is subtracted from chartHeight, then plotBottomOffset is added. Example: range 38..72,
     * chartHeight 300 and 62 degrees give 300 − 24/34 × 300 ≈ 88.2 plus the offset.
     */
    fun toPixelY(y: Float): Float {
        return chartHeight - (y - minTemp) / (maxTemp - minTemp) * chartHeight + plotBottomOffset
    }

    @SuppressLint("DefaultLocale")
    fun setPoints(points: List<WeatherInfo>, showSecondTemp: Boolean = false) {
        if (points.isEmpty()) {
            return
        }
        chartPoints.clear()
        if (selectedIndex >= points.size) selectedIndex = -1

        // Both extremes start at 0 and maxTemp only rises, so an all-negative series keeps maxTemp
        // 0 and maxIndex 0, while minTemp is seeded from index 0.
        var maxTemp = 0
        var maxIndex = 0
        var minTemp = 0
        var start = 0f
        for (index in points.indices) {
            val item = points[index]
            val time = "${item.showHour}:00"
            val weather = item.weather
            val weatherType = weather?.getMainDesc(context) ?: ""
            // A record without main counts as 0 degrees and takes part in the min and max.
            val currentTemp = item.main?.let { it.temp.roundToInt() } ?: 0
            if (currentTemp > maxTemp) {
                maxTemp = currentTemp
                maxIndex = index
            }
            if (index == 0 || currentTemp < minTemp) {
                minTemp = currentTemp
            }
            val windSpeed = item.wind?.speed?.toInt() ?: 0
            val windDes = item.wind?.getWindDes(context) ?: ""
            val point =
                DayWeatherPoint(item.resId, currentTemp, windSpeed, time, weatherType, windDes)
            // Column centre: the first point sits at half a column, each later one a full column
            // further on.
            point.maxTemperature = start + columnWidth / 2
            point.mainHint = "${currentTemp}℉"
            // Fahrenheit to Celsius; (t − 32) × 5 is integer arithmetic before the division by
            // 9.0. Example: 50 gives 90 / 9.0 = 10.0, so 10℃.
            point.subHint = "${((currentTemp - 32) * 5 / 9.0).roundToInt()}℃"
            // Without showSecondTemp both point labels are empty, so onDraw draws blank text above
            // the points.
            if (showSecondTemp) {
                point.tempDesc = "${currentTemp}°"
                point.airQuality = "${((currentTemp - 32) * 5 / 9.0).roundToInt()}°"
            } else {
                point.tempDesc = ""
                point.airQuality = ""
            }
            start += columnWidth
            chartPoints.add(point)
        }
        // Pads the range: the top rises by 10; a minimum in [0, 10) drops to 0, any other drops by
        // 10. Example: readings 55, 62, 48 give 38..72. Because maxTemp is never below the raw
        // minimum, the padded span is always at least 10 degrees.
        maxTemp += 10
        minTemp = if (minTemp >= 0 && minTemp < 10) {
            0
        } else {
            minTemp - 10
        }
        // Stores each temperature as a float for toPixelY; the gradient shader is built only at
        // the hottest point's index and kept on areaPaint for onDraw.
        chartPoints.forEachIndexed { index, point ->
            point.minTemperature = point.temperature.toFloat()
            val bottomY = (this.bottomY.toInt() - timeTextHeight - textPadding).toFloat() - iconSize - bottomTextGap
            if (index == maxIndex) {
                areaPaint.shader = LinearGradient(
                    0f, point.minTemperature, 0f, bottomY,
                    ContextCompat.getColor(context, R.color.color_weather_top_shadow),
                    ContextCompat.getColor(context, R.color.color_weather_bottom_shadow),
                    Shader.TileMode.CLAMP
                )
            }

        }
        // Copied to the fields only after padding; the locals shadow the fields up to here.
        this.minTemp = minTemp.toFloat()
        this.maxTemp = maxTemp.toFloat()

        // The centres are already ascending, so the sort keeps list order.
        setXAxisList(chartPoints.map { AxisInfo(it.maxTemperature) }.sortedBy { it.value })
        if (columnWidth > 0) {
            // chartWidth is the full column span minus trailingMargin; minScrollX lets the content
            // scroll until its right end, plus pointMarginX, meets the view's right edge. Example:
            // width 1080, 24 columns of 192, margin 24 give −3552. A positive result means
            // everything fits, and the limit collapses to maxScrollX so the chart cannot scroll.
            // Before the first layout viewWidth and maxScrollX are 0; onLayout recomputes this.
            chartWidth = xAxisItems.size * columnWidth - trailingMargin
            minScrollX = viewWidth - columnWidth * xAxisItems.size - pointMarginX
            if (minScrollX > 0) {
                minScrollX = maxScrollX
            }
        } else {
            // With a non-positive column width scrolling is disabled and the points spread across
            // the view width less padding and margins.
            minScrollX = maxScrollX
            chartWidth = (viewWidth - horizontalPadding).toFloat() - pointMarginX - trailingMargin
        }
        // Schedules onDraw; postInvalidate may be called from any thread.
        postInvalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // linePath is rebuilt on every draw, so this only drops its contents.
        linePath.reset()
    }

    /**
     * Draws in order: background, then per point the time label, connector and icon; then, inside
     * a saved layer, the curve and area fill, the point circles and labels, and last the tooltip,
     * so later items paint over earlier ones. Nothing is drawn until setPoints has supplied data.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (chartPoints.isNotEmpty()) {
            canvas.drawColor(backgroundColor)
            for (point in chartPoints) {
                val x = toPixelX(point.maxTemperature)
                val y = toPixelY(point.minTemperature)
                val time = point.time
                // Centred on x because dayTextPaint aligns to centre; the baseline is placed from
                // bottomY, textPadding and the measured text height.
                canvas.drawText(
                    time,
                    0, time.length,
                    x,
                    (bottomPadding + timeTextHeight) / 2f + bottomY - textPadding,
                    dayTextPaint)
                // The drawable is fetched on every frame; a null result only skips the icon.
                val drawable = ContextCompat.getDrawable(context, point.weatherRes)
                // The icon spans iconSize pixels ending textPadding plus the text height above
                // bottomY, centred on x.
                val iconEndY = bottomY.toInt() - timeTextHeight - textPadding
                val iconTopY = iconEndY - iconSize
                canvas.drawLine(x, iconTopY.toFloat(), x, y, connectLinePaint)
                drawable?.setBounds(x.toInt() - iconHalfSize, iconTopY, x.toInt() + iconHalfSize, iconEndY)
                drawable?.draw(canvas)
            }

            // Everything up to restoreToCount draws into an offscreen layer the size of the view.
            val count = canvas.saveLayer(layerRect, null)

            //这里折线路径要在上面去画，因为点要在线上面，canvas画的时候会覆盖点
            if (chartPoints.isNotEmpty()) {
                // Both paths are rebuilt every frame because scrollOffsetX shifts every x.
                linePath.reset()
                areaPath.reset()
                // Sliding window for the cubic segments. At step i, previousLeft is point i−1,
                // mainPoint is point i−2, previousRight is point i and nextLeft is point i+1,
                // clamped at the ends, so at i = 1 mainPoint is point 0 and at the last step
                // nextLeft is the last point. index holds the previous nextIndex so nextLeft is
                // reused as previousRight.
                var previousRight = chartPoints[0]
                var previousLeft = previousRight
                var mainPoint = previousLeft
                var nextLeft = previousLeft
                var index = -1
                var startX = 0f
                chartPoints.forEachIndexed { i, point ->
                    if (i == 0) {
                        startX = toPixelX(chartPoints[0].maxTemperature)
                        val startY = toPixelY(chartPoints[0].minTemperature)
                        linePath.moveTo(startX, startY)
                        areaPath.moveTo(startX, startY)
                    } else {
                        previousRight = if (index == i) nextLeft else point
                        val nextIndex = if (i + 1 < chartPoints.size) i + 1 else i
                        nextLeft = chartPoints[nextIndex]
                        val prevX = toPixelX(previousLeft.maxTemperature)
                        val prevY = toPixelY(previousLeft.minTemperature)
                        val mainX = toPixelX(mainPoint.maxTemperature)
                        val mainY = toPixelY(mainPoint.minTemperature)
                        val nextX = toPixelX(previousRight.maxTemperature)
                        val nextY = toPixelY(previousRight.minTemperature)
                        val nextLeftX = toPixelX(nextLeft.maxTemperature)
                        val nextLeftY = toPixelY(nextLeft.minTemperature)
                        // 贝塞尔控制点由前后相邻点的斜率得出
                        var controlX1 = prevX + ((nextX - mainX) * 0.2).toFloat()
                        var controlY1 = prevY + ((nextY - mainY) * 0.2).toFloat()
                        // Worked form: the first control point is P(i−1) + 0.2·(P(i) − P(i−2)) and
                        // the second is P(i) − 0.2·(P(i+1) − P(i−1)), which keeps the tangent
                        // continuous at each joint. Example: y of 100, 80, 120 give, for segment
                        // 0→1, controlY1 = 100 + 0.2·(−20) = 96 and controlY2 = 80 − 0.2·20 = 76.
                        val controlX2 = nextX - ((nextLeftX - prevX) * 0.2).toFloat()
                        val controlY2 = nextY - ((nextLeftY - prevY) * 0.2).toFloat()
                        linePath.cubicTo(controlX1, controlY1, controlX2, controlY2, nextX, nextY)
                        areaPath.cubicTo(controlX1, controlY1, controlX2, controlY2, nextX, nextY)
                        // Advances the window for the next step.
                        index = nextIndex
                        mainPoint = previousLeft
                        previousLeft = previousRight
                    }
                }
                // The area closes at the top of the icon row: down from the last point's x, across
                // to the first point's x, and back up via close.
                val bottomY =
                    (this.bottomY.toInt() - timeTextHeight - textPadding).toFloat() - iconSize
                areaPath.lineTo(toPixelX(chartPoints.last().maxTemperature), bottomY)
                areaPath.lineTo(startX, bottomY)
                areaPath.close()
                // The curve is drawn before the area fill, and the point circles drawn next sit on
                // top of both.
                canvas.drawPath(linePath, lineChartPaint)
                canvas.drawPath(areaPath, areaPaint)
            }

            // 绘制顶点
            for (i in chartPoints.indices) {
                val point = chartPoints[i]
                val x = toPixelX(point.maxTemperature)
                val y = toPixelY(point.minTemperature)
                // Filled dot, then an outline of the same radius when pointStrokeWidth is
                // positive.
                canvas.drawCircle(x, y, pointRadius, pointPaint)
                if (pointStrokeWidth > 0) {
                    canvas.drawCircle(x, y, pointRadius, pointStrokePaint)
                }
                // WeatherInfo.unitType 0 picks the Fahrenheit label and any other value the
                // Celsius one; the tooltip's temperature uses the same switch.
                val desc = if (WeatherInfo.unitType == 0) {
                    point.tempDesc
                } else {
                    point.airQuality
                }
                val rect = Rect()
                floatTextPaint.getTextBounds(desc, 0, desc.length, rect)
                // Lifts the centred label above the point by half of its text height plus twice
                // the padding. Example: height 30 and padding 9 put the baseline 24 px above the
                // point.
                val baseline = y - (floatTextPadding * 2 + rect.height()) / 2
                canvas.drawText(desc, x, baseline, floatTextPaint)
            }

            // Tooltip for the selected point: a rounded header one column wide from the top of the
            // view down to mTipMarginBottom, and a body beside the point.
            if (selectedIndex != -1) {
                val selectedPoint = chartPoints[selectedIndex]
                val centerX = toPixelX(selectedPoint.maxTemperature)
                val centerY = toPixelY(selectedPoint.minTemperature)
                val halfColumnWidth = columnWidth / 2
                val headerRect =
                    RectF(centerX - halfColumnWidth, 0f, centerX + halfColumnWidth, mTipMarginBottom)
                val headerPath = Path()
                headerPath.addRoundRect(
                    headerRect, floatArrayOf(
                        headerCornerRadius, headerCornerRadius,
                        headerCornerRadius, headerCornerRadius,
                        headerCornerRadius, headerCornerRadius,
                        headerCornerRadius, headerCornerRadius
                    ), Path.Direction.CW
                )
                canvas.drawPath(headerPath, tipHeaderPaint)
                val weatherDesc = selectedPoint.weather
                weatherDesc.let { tipDescPaint.getTextBounds(it, 0, it.length, textBounds) }
                val desLength = textBounds.width().toFloat()
                // The body is at least tipMinWidth wide and widens to fit a long weather text with
                // tipPadding on each side.
                val width = max(tipMinWidth, desLength + tipPadding + tipPadding)
                val startY: Float
                val desLeft: Float
                val desRight: Float
                val radii: FloatArray
                // 右侧空间足够
                val endY: Float
                // Opens right of the point when the remaining width fits, otherwise left; downward
                // when tipHeight fits below the point, otherwise upward. The corner touching the
                // point stays square. Radii are x/y pairs for top-left, top-right, bottom-right
                // and bottom-left, so here the zero pair is top-left.
                if (this.width - centerX >= width) {
                    desLeft = centerX
                    desRight = centerX + width
                    // 这里判断的是底部空间
                    if (this.height - centerY >= tipHeight) {
                        radii = floatArrayOf(
                            0f, 0f,
                            tipCornerRadius, tipCornerRadius,
                            tipCornerRadius, tipCornerRadius,
                            tipCornerRadius, tipCornerRadius
                        )
                        endY = centerY + tipHeight
                        startY = centerY
                    } else {
                        // Body above and to the right: bottom-left corner square.
                        radii = floatArrayOf(
                            tipCornerRadius, tipCornerRadius,
                            tipCornerRadius, tipCornerRadius,
                            tipCornerRadius, tipCornerRadius,
                            0f, 0f
                        )
                        startY = centerY - tipHeight
                        endY = centerY
                    }
                } else {
                    desLeft = centerX - width
                    desRight = centerX
                    if (this.height - centerY >= tipHeight) {
                        // Body below and to the left: top-right corner square.
                        radii = floatArrayOf(
                            tipCornerRadius, tipCornerRadius,
                            0f, 0f,
                            tipCornerRadius, tipCornerRadius,
                            tipCornerRadius, tipCornerRadius
                        )
                        endY = centerY + tipHeight
                        startY = centerY
                    } else {
                        // Body above and to the left: bottom-right corner square.
                        radii = floatArrayOf(
                            tipCornerRadius, tipCornerRadius,
                            tipCornerRadius, tipCornerRadius,
                            0f, 0f,
                            tipCornerRadius, tipCornerRadius
                        )
                        startY = centerY - tipHeight
                        endY = centerY
                    }
                }
                val bodyRect = RectF(desLeft, startY, desRight, endY)
                val bodyPath = Path()
                bodyPath.addRoundRect(bodyRect, radii, Path.Direction.CW)
                canvas.drawPath(bodyPath, tipBodyPaint)
                // Text rows start one corner radius plus padding below the body top; weatherTop
                // and tempTop step down to the second and third rows.
                val x = desLeft + tipPadding
                val y = startY + (tipCornerRadius + tipPadding)
                canvas.drawText(selectedPoint.time, x, y, timeTextPaint)
                canvas.drawText(weatherDesc, x, y + weatherTop, tipDescPaint)
                val tempDesc =
                    if (WeatherInfo.unitType == 0) selectedPoint.mainHint else selectedPoint.subHint
                canvas.drawText(tempDesc,
                    x,
                    y + tempTop,
                    tipTempPaint)
            }
            // Composites the layer back onto the canvas.
            canvas.restoreToCount(count)
        }
    }

    /**
     * Geometry is recomputed only when bounds change; otherwise this only delegates. A change also
     * resets scrollOffsetX to horizontalPadding, scrolling the chart back to its start.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (!changed) {
            super.onLayout(false, left, top, right, bottom)
            return
        }
        viewWidth = width
        val viewHeight = height.toFloat()
        // Example: height 600 and bottomPadding 45 give bottomY 555; with topPadding 90,
        // chartHeight is 465.
        bottomY = viewHeight - 1f * bottomPadding
        chartHeight = bottomY - topPadding
        scrollOffsetX = horizontalPadding.toFloat()
        maxScrollX = horizontalPadding.toFloat()
        // Same scroll limit as in setPoints, needed because setPoints may run before the view has
        // a width.
        if (xAxisItems.isNotEmpty()) {
            minScrollX = viewWidth - columnWidth * xAxisItems.size - pointMarginX
            if (minScrollX > 0) minScrollX = maxScrollX
        }
        // Kotlin index-assignment form of RectF.set(left, top, right, bottom), covering the whole
        // view.
        layerRect[0f, 0f, viewWidth.toFloat()] = viewHeight
        super.onLayout(true, left, top, right, bottom)
    }

    @SuppressLint("ClickableViewAccessibility", "DiscouragedApi")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops any running fling so the chart holds still under the finger.
                scroller.forceFinished(true)
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // No drag was recognised, so the release is a tap: the first point in list order
                // whose column-wide band around its current x holds the touch, and that is not
                // already selected, becomes selected.
                if (slideState == 0) {
                    val x = event.x
                    for (index in chartPoints.indices) {
                        val xValue = toPixelX(chartPoints[index].maxTemperature)
                        if (x <= xValue + columnWidth / 2 && xValue - columnWidth / 2 <= x) {
                            if (selectedIndex != index) {
                                selectedIndex = index
                                postInvalidate()
                                break
                            }
                        }
                    }
                }
                slideState = 0
                // Velocity in pixels per 500 ms, handed to the scroller after every release,
                // including taps and vertical drags.
                velocityTracker!!.computeCurrentVelocity(500)
                val velocityY = velocityTracker!!.yVelocity.toInt()
                val velocityX = velocityTracker!!.xVelocity.toInt()
                val eventY = event.y.toInt()
                // The y range is pinned to eventY, so only the x offset moves, clamped to
                // [minScrollX, maxScrollX].
                scroller.fling(scrollOffsetX.toInt(), eventY, velocityX, velocityY,
                    minScrollX.toInt(), maxScrollX.toInt(), eventY, eventY
                )
                ViewCompat.postOnAnimation(this, flingRunnable)
                velocityTracker!!.recycle()
                velocityTracker = null
            }

            MotionEvent.ACTION_MOVE -> {
                when (slideState) {
                    0 -> {
                        totalDx = abs(event.x - downX)
                        totalDy = abs(event.y - downY)
                        // A move must exceed 20 px on its dominant axis before a mode is chosen;
                        // until then nothing scrolls.
                        if (totalDx > 20f && totalDx > totalDy) {
                            lastTouchX = event.x
                            slideState = TOUCH_STATE_SCROLL_X //切换到水平滑动模式
                        }
                        if (totalDy > 20f && totalDy > totalDx) {
                            slideState = TOUCH_STATE_SCROLL_Y //切换到垂直模式
                        }
                    }

                    TOUCH_STATE_SCROLL_X -> {
                        // Stops ancestors from intercepting while the chart scrolls sideways.
                        parent.requestDisallowInterceptTouchEvent(true)
                        val cursor = event.x
                        val dx = cursor - lastTouchX
                        lastTouchX = event.x
                        // Applies the finger delta, clamps it, and clears any tooltip. Example:
                        // offset −100, dx −30 and minScrollX −120 give −120.
                        var cursorValue = scrollOffsetX + dx
                        cursorValue = if (cursorValue < minScrollX) {
                            minScrollX
                        } else if (cursorValue > maxScrollX) {
                            maxScrollX
                        } else {
                            cursorValue
                        }
                        scrollOffsetX = cursorValue
                        selectedIndex = -1
                        postInvalidate()
                    }

                    TOUCH_STATE_SCROLL_Y -> {
                        // Lets the parent take vertical gestures and drops the tooltip once.
                        parent.requestDisallowInterceptTouchEvent(false)
                        if (selectedIndex != -1) {
                            selectedIndex = -1
                            postInvalidate()
                        }
                    }
                }
            }
        }
        return true
    }

    companion object {
        private const val TOUCH_STATE_SCROLL_X = 1 //滑动模式 X轴
        private const val TOUCH_STATE_SCROLL_Y = 2 //滑动模式 Y轴
        /**
         * Style attribute passed by the two-argument constructor.
         */
        private const val DEFAULT_FLAGS = 0
    }

    /**
     * Attribute values override the property defaults above; every paint is created only
     * afterwards, from the resulting fields.
     */
    init {
        /**
         * 点的文字大小
         */
        val pointTextSize = DisplayUtils.spToPx(13f).toInt()
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    styleable.ChartViewAttrs
                )
            showTemperature = typedArray.getBoolean(
                styleable.ChartViewAttrs_showDetailTemperature,
                showTemperature
            )
            textColor = typedArray.getColor(
                styleable.ChartViewAttrs_lineTextColor,
                textColor
            )
            lineColor = typedArray.getColor(
                styleable.ChartViewAttrs_chartLineColor, lineColor
            )
            lineStrokeWidth = typedArray.getDimensionPixelSize(
                styleable.ChartViewAttrs_chartLineWidth,
                lineStrokeWidth.toInt()
            ).toFloat()
            topPadding = typedArray.getDimensionPixelSize(
                styleable.ChartViewAttrs_chartTopPadding,
                topPadding
            )
            bottomPadding = typedArray.getDimensionPixelSize(
                styleable.ChartViewAttrs_chartBottomPadding,
                bottomPadding
            )
            horizontalPadding = typedArray.getDimensionPixelSize(
                styleable.ChartViewAttrs_chartHorizontalPadding,
                horizontalPadding
            )
            backgroundColor = typedArray.getColor(
                styleable.ChartViewAttrs_chartBackground,
                backgroundColor
            )
            pointColor = typedArray.getColor(
                styleable.ChartViewAttrs_pointColor,
                pointColor
            )
            pointRadius = typedArray.getDimensionPixelSize(
                styleable.ChartViewAttrs_pointRadius,
                pointRadius.toInt()
            ).toFloat()
            // Falls back to lineColor, not to the white default, when the attribute is absent.
            pointStrokeColor = typedArray.getColor(
                styleable.ChartViewAttrs_pointOuterStrokeColor,
                lineColor
            )
            pointStrokeWidth = typedArray.getDimensionPixelSize(
                styleable.ChartViewAttrs_pointOuterStrokeWidth,
                pointStrokeWidth
            )
            typedArray.getColor(
                styleable.ChartViewAttrs_pointOuterColor,
                lineColor
            )
            typedArray.getDimensionPixelSize(
                styleable.ChartViewAttrs_pointOuterStrokeRadius,
                pointStrokeWidth shl 1
            )
            typedArray.getColor(13, pointColor)
            // Default is pointRadius plus half the outline width, the half taken with integer
            // division.
            pointOuterRadius = typedArray.getDimensionPixelSize(
                styleable.ChartViewAttrs_pointOuterRadius,
                (pointRadius + pointStrokeWidth / 2).toInt()
            ).toFloat()
            translucentColor = typedArray.getColor(
                styleable.ChartViewAttrs_pointTranslucentColor,
                translucentColor
            )
            typedArray.getDimensionPixelSize(
                styleable.ChartViewAttrs_pointTranslucentRadius,
                pointOuterRadius.toInt()
            )

            pointMarginX = typedArray.getDimensionPixelSize(
                styleable.ChartViewAttrs_pointMarginX, pointMarginX
            )
            trailingMargin = typedArray.getDimensionPixelSize(
                styleable.ChartViewAttrs_trailingMargin, trailingMargin
            )

            // 底部的文字颜色
            dayTextColor = typedArray.getColor(
                styleable.ChartViewAttrs_dayTextColor, dayTextColor
            )
            floatTextColor = typedArray.getColor(
                styleable.ChartViewAttrs_floatTextColor, floatTextColor
            )
            floatTextSize = typedArray.getDimensionPixelSize(
                styleable.ChartViewAttrs_floatTextSize, floatTextSize
            )
            floatTextPadding = typedArray.getDimensionPixelSize(
                styleable.ChartViewAttrs_floatTextPadding, floatTextPadding
            )
            typedArray.recycle()
        }
        // The paints copy colours, widths and sizes as they are here; later assignments to public
        // properties such as lineColor or pointColor do not reach them.
        connectLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.style = Paint.Style.FILL
            this.strokeCap = Paint.Cap.ROUND
            this.color = ContextCompat.getColor(context, R.color.color_weather_connect_line_color)
            strokeWidth = DensityUtils.dpToPx(0.5f).toFloat()
        }

        lineChartPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = lineColor
            this.style = Paint.Style.STROKE
            this.strokeWidth = lineStrokeWidth
            this.strokeCap = Paint.Cap.ROUND
            this.strokeJoin = Paint.Join.ROUND
        }


        pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL
            color = pointColor
        }
        pointStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = pointStrokeWidth.toFloat()
            color = pointStrokeColor
        }

        dayTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = textColor
            this.textSize = pointTextSize.toFloat()
            this.textAlign = Paint.Align.CENTER
        }
        floatTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = floatTextColor
            textSize = floatTextSize.toFloat()
            textAlign = Paint.Align.CENTER
        }

        // The gradient shader for areaPaint is attached later, in setPoints.
        areaPaint.strokeWidth = 2.0F
        areaPaint.style = Paint.Style.FILL_AND_STROKE
        areaPaint.isAntiAlias = true
        timeTextPaint.apply {
            color = ContextCompat.getColor(context, R.color.color_weather_tip_text_color)
            isAntiAlias = true
            textSize = DisplayUtils.spToPx(16f).toInt().toFloat()
            textAlign = Paint.Align.LEFT
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        tipDescPaint.apply {
            color = ContextCompat.getColor(context, R.color.color_weather_tip_text_color)
            isAntiAlias = true
            textSize = DisplayUtils.spToPx(16f).toInt().toFloat()
            textAlign = Paint.Align.LEFT
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        tipTempPaint.apply {
            color = ContextCompat.getColor(context, R.color.color_weather_tip_text_color)
            isAntiAlias = true
            textSize = DisplayUtils.spToPx(13f).toInt().toFloat()
            textAlign = Paint.Align.LEFT
        }
        tipHeaderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.color_weather_weekly_div_bg)
        }
        tipBodyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.color_weather_tip_bg)
        }
        val rect = Rect()
        // Measures a sample time string once; onDraw uses its height to stack the time labels and
        // icons.
        dayTextPaint.getTextBounds("20:30", 0, 5, rect)
        timeTextHeight = rect.height()
    }
}
