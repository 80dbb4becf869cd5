/*
 * Draws a horizontally scrollable bar chart: a dashed grid, one gradient-filled rounded bar per
 * BarData, labels under the bars, and value badges for one selected bar. onMeasure stores the view
 * size and recomputes spacing, the scroll width beyond the view. setDatas replaces the list,
 * recomputes spacing, then either starts scaleAnimator or sets pivotFraction to 1 and redraws.
 * onDraw maps each value linearly from leftMinValue..leftMaxValue onto the drawable height and
 * passes the bar under touchX (or the last bar when touchX is 0) to drawLabels. lastTouchX keeps
 * that choice across redraws.
 */
package com.project.baseres.charts.BarChart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.charts.Base.LBaseView;

import app.ui.utils.DensityUtils;


import model.BarData;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends LBaseView {
    public final int defaultBarColor = Color.argb(255, 74, 134, 232);

    public int bottomDrawPadding;
    public int topSpace;
    public int topDrawPadding;

    public int valueTextSize;
    public int valueTextColor;
    public int labelTextSize;
    public int labelColor;
    public int barColor;

    public int viewWidth2;
    public int viewHeight2;

    public Paint barPaint;
    public Paint gridPaint;
    public Paint valuePaint;
    public Paint labelPaint;

    public Path gridPath;

    /**
     * Grid lines reach viewWidth2 + spacing, and drawLabels keeps titles inside that width; it
     * stays 0 until data exists.
     */
    public int spacing;//实际拖拽条宽度
    public float barWidth;//条宽度
    /**
     * Read from attribute index 0, default 6, and used as a divisor in both barWidth and
     * updateSpacing.
     */
    public float visibleCount;//界面一次显示的表数量
    public GestureHandler dragListener;
    public GestureDetector gestureDetector;
    public ArrayList datas;

    /**
     * Recomputed on every onDraw as the smallest value; null when there is no data.
     */
    public Float minValue;

    public int gridColor = Color.argb(255, 217, 217, 217);
    public boolean showLabels;

    /**
     * Count of grid lines; onDraw divides an int by leftShowNumber - 1, so a value of 1 throws.
     */
    public int leftShowNumber = 5;
    public float leftMinValue = 5;
    public float leftMaxValue = 5;
    public boolean showBarBackground;
    public float barCornerRadius;

    /**
     * -1 selects no bar. setDatas with scrollToHead sets 0, which onDraw treats as the last bar,
     * because no bar's left edge is below 0.
     */
    public float touchX = -1;
    /**
     * Remembers the touchX that last hit a bar, so its badges stay drawn when a later touchX hits
     * none.
     */
    public float lastTouchX = -1;

    public static final int STATE_NONE = 0;

    public BarChart(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {

        // Attributes are read by position in the BarChartView styleable, so each index must match
        // that declaration order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BarChartView);
        gridColor = typedArray.getColor(1, gridColor);
        labelTextSize = (int) typedArray.getDimension(15, 20);

        int showLabelOrientation = typedArray.getInt(11, 0);
        // The default of -1 makes every radius fall back to barWidth / 3 when drawing.
        barCornerRadius = typedArray.getDimension(4, -1);
        showBarBackground = typedArray.getBoolean(5, true);
        showLabels = typedArray.getBoolean(13, true);

        valueTextSize = (int) typedArray.getDimension(7, 20);
        int showValueOrientation = typedArray.getInt(8, 0);
        labelColor = typedArray.getColor(9, Color.GRAY);
        barColor = typedArray.getColor(23, Color.GRAY);
        valueTextColor = typedArray.getColor(6, Color.GRAY);
        visibleCount = typedArray.getFloat(0, 6);
        canClickAnimation = typedArray.getBoolean(12, false);
        typedArray.recycle();

        dragListener = new GestureHandler(this);
        gestureDetector = new GestureDetector(context, dragListener);


        datas = new ArrayList();

        barPaint = new Paint();
        barPaint.setAntiAlias(true);  // 设置抗锯齿
        barPaint.setColor(defaultBarColor);  // 设置柱状图的颜色
        barPaint.setStyle(Paint.Style.FILL);  // 设置填充样式

        gridPaint = new Paint();
        gridPaint.setColor(gridColor); // 设置 y 轴刻度线的颜色
        gridPaint.setStyle(Paint.Style.STROKE); // 设置样式为描边
        // 1.5dp truncated to whole pixels, e.g. density 2 gives 3px.
        int strokeWidth = (int) (1.5f * getContext().getResources().getDisplayMetrics().density);
        gridPaint.setStrokeWidth(strokeWidth);// 设置线的宽度

        //设置y轴为虚线
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5, 10}, 0);
        gridPaint.setPathEffect(dashPathEffect);
        gridPaint.setAntiAlias(true);
        gridPath = new Path(); // 创建 Path 对象

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);  // 设置抗锯齿
        valuePaint.setColor(valueTextColor);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextSize(valueTextSize);


        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);  // 设置抗锯齿
        labelPaint.setColor(labelColor);  // 设置标签的颜色
        labelPaint.setStyle(Paint.Style.FILL);  // 设置填充样式
        labelPaint.setTextSize(labelTextSize);
    }

    //计算实际滑动长度
    public final void updateSpacing() {
        if (datas.size() > 0) {
            spacing = (int) ((viewWidth2 / visibleCount * (datas.size() + 1)) - viewWidth2);
        }
    }

    public void setBarChartTopSpace(int topSpace) {
        this.topSpace = topSpace;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 设置柱状图的宽度和间隔
        barWidth = (viewWidth2 - 40 * (visibleCount - 1)) / visibleCount;  // 每个柱状条的宽度
        int yAxisHeight = viewHeight2 - topSpace;  // Y轴的高度
        // 移动画布原点到坐标系的底部
        canvas.translate(0, viewHeight2 - bottomDrawPadding);

        //获取最小值
        minValue = null;
        for (BarData barData : (ArrayList<BarData>) datas) {
            if (minValue == null) {
                minValue = barData.value;
            }
            if (minValue > barData.value) {
                minValue = barData.value;
            }
        }

        //绘制 Y 轴刻度线
        int step = (-(yAxisHeight) + bottomDrawPadding) / (leftShowNumber - 1);  // 每个刻度线之间的间隔
        float descender = DensityUtils.dp2px(getContext(), 0);  // 底部偏移
        for (int i = 0; i < leftShowNumber; i++) {

            //rest path
            gridPath.reset();

            gridPath.moveTo(0, step * i - descender);  // 设置起点为 y 轴处
            // Math.max keeps the lines at full view width when spacing is negative (few bars).
            gridPath.lineTo(Math.max(spacing + viewWidth2, viewWidth2), step * i - descender);  // 设置终点为指定位置
            canvas.drawPath(gridPath, gridPaint);
        }

        int valueBottomDistance = DensityUtils.dp2px(getContext(), 22);
        int descender2 = DensityUtils.dp2px(getContext(), 0);  // 数值与柱状条顶部的间距

        int labelTopToValue = DensityUtils.dp2px(getContext(), 12);
        int labelTopToMaxValue = DensityUtils.dp2px(getContext(), 10);

        String valueText = ""; // 每个柱状条的数值
        String topValueText = ""; // 每个柱状条的顶部数值
        BarDrawInfo touchDrawInfo = null;
        BarDrawInfo lastTouchPointDrawInfo = null;
        int tempLabelHeight = 0;
        String label2 = "";
        for (int i = 0; i < datas.size(); i++) {

            BarData data = (BarData) datas.get(i);

            float value = data.value; // 每个柱状条的数值
            // While pivotFraction is below 1 the shown number counts up in whole steps; at 1 the
            // raw value is used.
            float tempValue = (pivotFraction < 1) ? (float) Math.round(value * pivotFraction) : value;
            // 使用取整后的值
            int roundedValue = (int) tempValue;
            // Whole values print without a fraction: 12.0 becomes "12", 12.5 stays "12.5".
            if (roundedValue == tempValue) {
                valueText = String.valueOf(roundedValue);
            } else {
                valueText = String.valueOf(tempValue);

            }

            float value2 = data.topValue; // 每个柱状条的顶部数值
            // 顶部数值始终取整
            topValueText = String.valueOf(Math.round(pivotFraction < 1 ? Math.round(value2 * pivotFraction) : value2));

            // i gaps of 40px plus i + 0.5 bar widths: i = 2 with width 146.7 gives 80 + 366.7 =
            // 446.7.
            float center = i * 40 + (i + 0.5f) * barWidth;
            float drawYAxisHeight = (yAxisHeight - topDrawPadding - bottomDrawPadding + descender);
            // Maps a value onto the drawable height between leftMinValue and leftMaxValue. If the
            // two are equal the height is taken as zero.
            float valueRange = leftMaxValue - leftMinValue;
            // Example: range 0..100, drawYAxisHeight 400, value 25 gives 100px above the baseline.
            float top = valueRange == 0 ? 0 : (value - leftMinValue) * drawYAxisHeight / valueRange;
            float top2 = valueRange == 0 ? 0 : (value2 - leftMinValue) * drawYAxisHeight / valueRange;
            // The top edge sits at the topValue height and is not scaled. The lower edge is the
            // value height times pivotFraction, so it rises from the baseline as the animation
            // runs.
            RectF barRect = new RectF(center - barWidth / 2, -descender - top2, center + barWidth / 2, -top * pivotFraction);
            // Strict bounds, so touches on an edge or inside a 40px gap select no bar.
            boolean clickThisBar = (touchX > barRect.left && touchX < barRect.right);

            boolean isLastTouchPointThisBar = (lastTouchX > barRect.left && lastTouchX < barRect.right);

            //点击放大
            if (clickThisBar) {
                // Widens the bar by delta on each side and moves top and bottom toward each other
                // by delta. The swaps below reorder the edges if they cross.
                float delta = barRect.width() * pivotOffset;
                barRect.left -= delta;
                barRect.right += delta;
                barRect.top += delta;
                barRect.bottom -= delta;
            }

// 确保 left < right 和 top < bottom
            if (barRect.left > barRect.right) {
                float temp = barRect.left;
                barRect.left = barRect.right;
                barRect.right = temp;
            }
            if (barRect.top > barRect.bottom) {
                float temp = barRect.top;
                barRect.top = barRect.bottom;
                barRect.bottom = temp;
            }

// 检查 top 和 bottom 是否相等，如果相等则添加一个偏移量
            if (barRect.top == barRect.bottom) {
                barRect.top -= 1; // 添加一个小偏移量
            }

            // 创建渐变色
            int[] colors = {data.startColor, data.endColor};  // 渐变色的颜色数组
            float[] positions = {0f, 1f};  // 渐变色的位置数组
            // Built per bar because it spans this bar's rect: startColor at bottom-left to
            // endColor at top-right, clamped outside.
            LinearGradient linearGradient = new LinearGradient(barRect.left, barRect.bottom, barRect.right, barRect.top, colors, positions, Shader.TileMode.CLAMP);
            barPaint.setShader(linearGradient);

            float radius = (barCornerRadius >= 0) ? barCornerRadius : (barWidth / 3); // 设置圆角半径
            // Check if barRect is valid before drawing
            if (barRect.left < barRect.right && barRect.top < barRect.bottom) {
                canvas.drawRoundRect(barRect, radius, radius, barPaint);
            }

            // Later matches overwrite earlier ones, so the last bar containing touchX is used.
            if (clickThisBar || (touchX == 0 && i == datas.size() - 1)) {
                touchDrawInfo = new BarDrawInfo(descender2, labelTopToMaxValue, labelTopToValue, data, valueText, topValueText, center, top, top2);
            }

            if (isLastTouchPointThisBar) {
                lastTouchPointDrawInfo = new BarDrawInfo(descender2, labelTopToMaxValue, labelTopToValue, data, valueText, topValueText, center, top, top2);
            }

            //绘制label
            String text = data.label;  // 文字内容
            // Only the first bar of a run with the same label, and always the last bar, get a
            // label. The first bar is compared with "", so a non-empty first label is drawn.
            boolean labelChanged = !label2.equals(text);
            label2 = text;

            if (labelChanged || i == (datas.size() - 1)) {
                if (showLabels) {
                    labelPaint.setTextSize(labelTextSize);
                    labelPaint.setColor(labelColor);

                    Rect bounds = new Rect();
                    labelPaint.getTextBounds(text, 0, text.length(), bounds);

                    //当label标签长度太长的时候
                    double width = (40) * 0.6 + barWidth;
                    if (bounds.width() > width) {
                        //计算出一个合适的值设置给label文字
                        labelPaint.setTextSize((float) (width * labelTextSize / bounds.width()));
                        bounds = new Rect();
                        labelPaint.getTextBounds(text, 0, text.length(), bounds);
                    }

                    //计算标签的位置
                    float textX = center - labelPaint.measureText(text) / 2;  // 文字的 x 坐标
                    // The first drawn label's height fixes one baseline row for all labels, even
                    // after later labels are shrunk.
                    if (tempLabelHeight == 0) {
                        tempLabelHeight = bounds.height();
                    }

                    // Positive y, so labels sit below the baseline.
                    float textY = tempLabelHeight + valueBottomDistance;  // 文字的 y 坐标
                    if (textX < 0) {
                        textX = 0;
                    }
                    canvas.drawText(text, textX, textY, labelPaint);
                }
            }
        }

        // The current touch wins and is remembered. Otherwise the last remembered bar's badges are
        // redrawn.
        if (touchDrawInfo != null) {
            lastTouchX = touchX;
            drawLabels(canvas, touchDrawInfo);
        } else if (lastTouchPointDrawInfo != null) {
            drawLabels(canvas, lastTouchPointDrawInfo);
        }
    }

    /**
     * For one bar, draws an optional badge behind title and value, then the value text. When
     * topValue exceeds leftMinValue it adds a badge holding topValueText, and finally the title.
     * padding stays 0 unless the background is on and the bar has a title.
     */
    public final void drawLabels(Canvas canvas, BarDrawInfo barDrawInfo) {
        int padding = 0;//左右预留间距

        if (showBarBackground) {
            boolean hasTitle = !TextUtils.isEmpty(barDrawInfo.data.title);
            int ybottomPadding = 0;

            if (hasTitle) {
                padding = dpToPx(8);
                ybottomPadding = dpToPx(5);

                //测量标签宽度
                Rect rect1 = new Rect();
                labelPaint.getTextBounds(barDrawInfo.data.title, 0, barDrawInfo.data.title.length(), rect1);

                // Centers the title on the bar, clamped at 0 and pulled left if it would pass the
                // scrollable width.
                float valueX1 = Math.max(barDrawInfo.centerX - rect1.width() / 2, 0);

                float valueX3 = valueX1 + rect1.width();

                if (valueX3 > viewWidth2 + spacing) {
                    valueX1 = viewWidth2 + spacing - rect1.width() - padding;
                }

                //测量数值宽度
                Rect rect2 = new Rect();
                valuePaint.getTextBounds(barDrawInfo.valueText, 0, barDrawInfo.valueText.length(), rect2);

                if (valueX1 - padding < 0) {
                    valueX1 = 0;
                } else {
                    valueX1 = valueX1 - padding;
                }
                // barValuesBarDrawBottom comes out higher on screen (more negative y), so it is
                // passed to RectF as the top and this value as the bottom.
                float barValuesBarDrawTop = -barDrawInfo.valueHeight * pivotFraction - rect2.height() - barDrawInfo.valueOffset + ybottomPadding;
                float barValuesBarDrawBottom = barValuesBarDrawTop - rect1.height() - rect2.height() - barDrawInfo.valueOffset - 2 * ybottomPadding - dpToPx(6);
                // The badge is as wide as the wider of title and value, plus padding on both
                // sides.
                float barValuesBarDrawRight = Math.max(rect1.width(), rect2.width()) + valueX1 + 2 * padding;


                //绘制值背景
                RectF barValuesBarDraw = new RectF(valueX1, barValuesBarDrawBottom, barValuesBarDrawRight, barValuesBarDrawTop);

                // Clears the gradient left from the last bar so the badge is a flat barColor.
                barPaint.setShader(null);
                barPaint.setColor(barColor);
                float radius = (barCornerRadius >= 0) ? barCornerRadius : (barWidth / 3); // 设置圆角半径
                canvas.drawRoundRect(barValuesBarDraw, radius, radius, barPaint);
            }

            //绘制值
            Rect valueRect = new Rect();
            valuePaint.getTextBounds(barDrawInfo.valueText, 0, barDrawInfo.valueText.length(), valueRect);
            float v = (barDrawInfo.centerX) - valuePaint.measureText(barDrawInfo.valueText) / 2;
            canvas.drawText(barDrawInfo.valueText,
                    (v) < padding ? padding : v,
                    -barDrawInfo.valueHeight * pivotFraction - valueRect.height() - barDrawInfo.valueOffset,
                    valuePaint);


            if (barDrawInfo.data.topValue > this.leftMinValue) {
                //测量文字宽度
                Rect valuesRect2 = new Rect();
                valuePaint.getTextBounds(barDrawInfo.topValueText, 0, barDrawInfo.topValueText.length(), valuesRect2);
                float v2 = (barDrawInfo.centerX) - valuePaint.measureText(barDrawInfo.topValueText) / 2;
                v2 = v2 < padding ? padding : v2;

                // The badge extends ybottomPadding above and below the text, whose baseline is
                // this bottom minus ybottomPadding.
                float valuesBarDrawBottom = -barDrawInfo.topValueHeight * pivotFraction + valuesRect2.height() + barDrawInfo.topValueOffset + ybottomPadding;
                float valuesBarDrawTop = valuesBarDrawBottom - 2 * ybottomPadding - valuesRect2.height();
                float valuesBarDrawRight = valuesRect2.width() + v2 + padding;
                float valuesBarDrawLeft = v2 - padding;

                valuesBarDrawLeft = valuesBarDrawLeft < 0 ? 0 : valuesBarDrawLeft;


                RectF valuesBarDraw = new RectF(valuesBarDrawLeft, valuesBarDrawTop, valuesBarDrawRight, valuesBarDrawBottom);

                barPaint.setShader(null);
                barPaint.setColor(barColor);
                float pointRadius = (barCornerRadius >= 0) ? barCornerRadius : (barWidth / 3); // 设置圆角半径
                canvas.drawRoundRect(valuesBarDraw, pointRadius, pointRadius, barPaint);

                //绘制值(最顶部值)
                canvas.drawText(barDrawInfo.topValueText,
                        v2,
                        -barDrawInfo.topValueHeight * pivotFraction + valuesRect2.height() + barDrawInfo.topValueOffset,
                        valuePaint);
            }
        }

        // Drawn in valueTextColor above the value text. onDraw resets labelPaint's color before
        // drawing labels.
        if (!TextUtils.isEmpty(barDrawInfo.data.title)) {
            labelPaint.setColor(valueTextColor);
            Rect rect1 = new Rect();
            labelPaint.getTextBounds(barDrawInfo.data.title, 0, barDrawInfo.data.title.length(), rect1);
            Rect rect = new Rect();
            valuePaint.getTextBounds(barDrawInfo.valueText, 0, barDrawInfo.valueText.length(), rect);
            float v1 = (rect1.width() / 2);
            float valueX1 = Math.max(barDrawInfo.centerX - v1, padding);
            float valueX3 = valueX1 + rect1.width();

            if (valueX3 > viewWidth2 + spacing) {
                valueX1 = viewWidth2 + spacing - rect1.width() - padding;
            }
            canvas.drawText(barDrawInfo.data.title,
                    valueX1,
                    -barDrawInfo.valueHeight * pivotFraction - rect1.height() - rect.height() - barDrawInfo.titleOffset,
                    labelPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Spacing depends on the measured width, so it is refreshed on each measure.
        viewWidth2 = getMeasuredWidth();  // 获取视图的宽度
        viewHeight2 = getMeasuredHeight();  // 获取视图的高度
        updateSpacing();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Each event is fed to the detector once; when it consumes the event, it is reported as
        // handled.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            return false;
        }
    }

    public void setBootomDrawPadding(int bootomDrawPadding) {
        this.bottomDrawPadding = bootomDrawPadding;
    }

    /**
     * Replaces the detector built in initAttrs; later touch events go only to this one.
     */
    public void setDetector(GestureDetector detector) {
        this.gestureDetector = detector;
    }

    public void setLeftDrawPadding(int padding) {

    }

    public void setRightPadding(int padding) {

    }

    public void setLeftMinValue(float leftMinValue) {
        this.leftMinValue = leftMinValue;
    }

    public void setLeftShowNumber(int leftShowNumber) {
        this.leftShowNumber = leftShowNumber;
    }

    public void setLeftMaxValue(float leftMaxValue) {
        this.leftMaxValue = leftMaxValue;
    }

    /**
     * The elements are copied into datas, so later add or remove calls on the caller's list don't
     * change the chart. scrollToHead selects the last bar through touchX 0, and -1 clears any
     * selection.
     */
    public void setDatas(List<BarData> data, boolean animations, boolean scrollToHead) {
        if (scrollToHead) {
            touchX = 0;
            lastTouchX = 0;
        } else {
            touchX = -1;
            lastTouchX = -1;
        }
        datas.clear();
        datas.addAll(data);
        // Spacing must be updated before the redraw or animation that reads it.
        updateSpacing();
        if (animations) {
            scaleAnimator.start();
        } else {
            pivotFraction = 1;
            postInvalidate();
        }

    }

    public void setDragInerfaces(DragListener dragListener) {
    }

    public void setTopDrawPadding(int topDrawPadding) {
        this.topDrawPadding = topDrawPadding;
    }
}
