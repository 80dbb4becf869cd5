/*
 * Hosts a BarChart inside left/right margins, draws an optional title above it and the Y-axis
 * labels to its left. initView reads attributes, builds paints, sizes the title, and gives the
 * BarChart its margins, top space, bottom padding and axis scale. Each setDatas variant stores the
 * list, runs computeMinValue (which fills an unset axis maximum), forwards the data and posts a
 * scroll. Axis fields exist in both views, so setLeftInfo and computeMinValue update both.
 * dispatchDraw draws children first, then the title and labels over them.
 */
package com.project.baseres.charts.BarChart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.healthapplines.android.stepcounter.R;

import app.ui.utils.DensityUtils;


import model.BarData;

import java.util.ArrayList;
import java.util.List;

public class LBarChartView extends FrameLayout {

    public int gridColor = Color.argb(255, 217, 217, 217);  // 灰色
    public int textColor = Color.argb(255, 217, 217, 217);  // 灰色

    public int leftPadding;
    public int rightPadding;
    public int bottomPadding;
    public int topPadding;

    public int labelColor;  // 灰色
    public int viewHeight;

    public Paint gridPaint;
    public Paint valuePaint;
    public Paint titlePaint;

    public Float minValue;

    /**
     * setDatas keeps the caller's list itself, not a copy.
     */
    public List datas;


    public String title; // 标题
    public int titleSize = 42; // 标题文字大小
    public int titleHeight; // 标题高度

    public int valueTextSize = 20; // 刻度文字大小


    public BarChart barChart;
    /**
     * Title height plus the 26dp gap, or 0 without a title. dispatchDraw subtracts it so the label
     * step matches the chart's grid step.
     */
    public int topOffset = 0;

    public int showNumber = 5;
    public float leftMinValue = 5;
    public float leftMaxValue = 5;

    public LBarChartView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public LBarChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LBarChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        datas = new ArrayList();//数据
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BarChartView);
        // Same styleable as BarChart. Index 15 is the chart's label size there and this view's
        // value text size here.
        gridColor = typedArray.getColor(1, gridColor);
        textColor = typedArray.getColor(24, Color.GRAY);

        titleSize = (int) typedArray.getDimension(25, titleSize);
        valueTextSize = (int) typedArray.getDimension(15, valueTextSize);
        labelColor = typedArray.getColor(14, Color.GRAY);

        int markOrientation = typedArray.getInt(16, 0);

        leftPadding = (int) typedArray.getDimension(20, 30);
        rightPadding = (int) typedArray.getDimension(22, 30);

        bottomPadding = (int) typedArray.getDimension(2, 20);
        topPadding = (int) typedArray.getDimension(26, 50);


        // Null when unset. dispatchDraw tests for null while initView tests for empty.
        title = typedArray.getString(3);

        showNumber = typedArray.getInteger(19, 5);
        // Both attributes default to 0. computeMinValue later replaces a leftMaxValue of 0 with
        // the largest data value.
        leftMinValue = typedArray.getInteger(18, 0);
        leftMaxValue = typedArray.getInteger(17, 0);

        typedArray.recycle();

        gridPaint = new Paint();
        gridPaint.setColor(gridColor); // 设置 y 轴刻度线的颜色
        gridPaint.setStyle(Paint.Style.STROKE); // 设置样式为描边
        int strokeWidth = DensityUtils.dp2px(context,2);
        gridPaint.setStrokeWidth(strokeWidth);// 设置线的宽度

        //设置y轴为虚线
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5, 10}, 0);
        gridPaint.setPathEffect(dashPathEffect);
        gridPaint.setAntiAlias(true);


        new Path(); // 创建 Path 对象

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);  // 设置抗锯齿
        valuePaint.setColor(labelColor);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextSize(valueTextSize);


        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);  // 设置抗锯齿
        titlePaint.setStyle(Paint.Style.FILL);  // 设置填充样式
        titlePaint.setColor(textColor);
        titlePaint.setTextSize(titleSize);


        //柱状图区域
        barChart = new BarChart(context, attrs);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int barChartTopSpace;
        // Without a title the chart fills the height and topPadding becomes its top space. With
        // one, the chart moves down by topPadding + titleHeight and gets a 26dp top space.
        if (TextUtils.isEmpty(this.title)) {
            barChartTopSpace = topPadding;
            layoutParams.setMargins(leftPadding, 0, rightPadding, 0);
        } else {
            //测量文字宽度
            Rect valuesRect2 = new Rect();
            titlePaint.getTextBounds(this.title, 0, this.title.length(), valuesRect2);
            titleHeight = valuesRect2.height();

            barChartTopSpace = DensityUtils.dp2px(getContext(),26);//增加图表离标题的高度

            this.topOffset = titleHeight + barChartTopSpace;

            layoutParams.setMargins(leftPadding, topPadding+titleHeight, rightPadding, 0);
        }
        barChart.setLayoutParams(layoutParams);
        barChart.setBarChartTopSpace(barChartTopSpace);
        barChart.setBootomDrawPadding(bottomPadding);
        barChart.setLeftDrawPadding(leftPadding);
        barChart.setRightPadding(rightPadding);
        barChart.setLeftMaxValue(leftMaxValue);
        barChart.setLeftMinValue(leftMinValue);
        barChart.setLeftShowNumber(showNumber);
        this.addView(barChart);
    }

    /**
     * Finds the smallest data value, and uses the largest (0 on empty data) as the axis maximum of
     * these labels and the BarChart's bars when none was set.
     */
    public final void computeMinValue() {
        //获取最小值
        minValue = null;
        // Starts at 0, so all-negative data gives a maximum of 0.
        float maxValue = 0;
        for (BarData data : (List<BarData>) datas) {
            if (minValue == null) {
                minValue = data.value;
            }
            if (minValue > data.value) {
                minValue = data.value;
            }
            maxValue = Math.max(maxValue, data.value);
        }

        // Only fills a zero maximum. Once filled it isn't 0, so later data keeps that maximum.
        if (leftMaxValue == 0) {
            leftMaxValue = maxValue;
            barChart.setLeftMaxValue(leftMaxValue);
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (title != null) {
            canvas.drawText(this.title, DensityUtils.dp2px(getContext(),18), topPadding + titleHeight, titlePaint);
        }
        canvas.translate(leftPadding, viewHeight - bottomPadding);

        // Step rounded up: 0..477 with 4 labels gives 159, i.e. labels 0, 159, 318, 477.
        int yAxisValue = (int) Math.ceil((leftMaxValue - leftMinValue) / (showNumber - 1)); // 刻度值

        // Negative pixel step equal to the chart's grid step. For example, with no title, height
        // 700, bottom 20, top 50 and 5 labels give (-700 + 70) / 4 = -157.
        int yAxisHeight = (-viewHeight + bottomPadding + this.topPadding + topOffset) / (showNumber - 1);// 刻度之间的间隔
        int padding = DensityUtils.dp2px(getContext(),15);

        // 绘制 Y 轴刻度值
        for (int i = 0; i < showNumber; i++) {
            String label = String.valueOf((int) Math.ceil(leftMinValue+ yAxisValue * i));
            Rect bounds = new Rect();
            valuePaint.getTextBounds(label, 0, label.length(), bounds);
            // Right-aligned 15dp left of the chart's left edge.
            float textX = -valuePaint.measureText(label) - padding;  // 文字的 x 坐标
            // Half the text height down, centering the label on its grid line.
            float textY = bounds.height()/2 + yAxisHeight * i ;  // 文字的 y 坐标
            canvas.drawText(label, textX, textY, valuePaint);
        }
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = getMeasuredWidth();  // 获取视图的宽度
        viewHeight = getMeasuredHeight();  // 获取视图的高度
    }

    public void setDatas(List<BarData> data, boolean animations) {
        this.datas = data;
        computeMinValue();
        barChart.setDatas(data, animations, false);

        // More than five bars scroll to the end (the latest bars), otherwise to the start.
        if(data.size()>5){
            // Posted, so barChart.spacing is read when the scroll runs; more than five bars opens
            // at the end.
            barChart.post(() -> barChart.scrollTo(barChart.spacing, 0));
        }else{
            barChart.post(() -> barChart.scrollTo(0, 0));
        }
    }

    public void setDataNotScrollEnd(List<BarData> data, boolean animations) {
        this.datas = data;
        computeMinValue();
        barChart.setDatas(data, animations, false);
        // Always opens at the start, whatever the bar count.
        barChart.post(() -> barChart.scrollTo(0, 0));
    }

    public void setDatasScrollStart(List<BarData> data, boolean animations) {
        this.datas = data;
        computeMinValue();
        barChart.setDatas(data, animations, false);
        barChart.post(() -> barChart.scrollTo(0, 0));
    }

    /**
     * Six or more bars scroll to the end; fewer keep the chart's current scroll position.
     */
    public void setDatas(List<BarData> data, boolean animations, boolean scrollToHead) {
        this.datas = data;
        computeMinValue();
        barChart.setDatas(data, animations, scrollToHead);
        if(data.size()>5){
            barChart.post(() -> barChart.scrollTo(barChart.spacing, 0));
        }
    }

    public void setDragInerfaces(DragListener dragListener) {
        barChart.setDragInerfaces(dragListener);
    }

    /**
     * 设置左边刻度信息
     */
    public void setLeftInfo(int maxValue, int value, int number) {
        // The inner BarChart gets the same scale, because the labels drawn here and its grid and
        // bar heights must agree. The top is raised so the span is a multiple of the label steps,
        // so each label sits on its grid line: 0 to 475 with 4 labels (3 steps) becomes 0 to 477.
        int steps = number - 1;
        // When the span already divides evenly the extra term is 0 and maxValue stays. A number of
        // 1 or less keeps maxValue unchanged.
        this.leftMaxValue = steps > 0 ? maxValue + (steps - (maxValue - value) % steps) % steps : maxValue;
        this.leftMinValue = value;
        this.showNumber = number;
        barChart.setLeftMaxValue(leftMaxValue);
        barChart.setLeftMinValue(leftMinValue);
        barChart.setLeftShowNumber(showNumber);
        this.postInvalidate();
    }
}
