/*
 * Draws the frame of a bar chart: an optional title, two axes and three value labels on the
 * vertical axis, scaled by the largest entry in valueList. The constructor reads colors, text
 * sizes, the title and the number of visible bar slots from XML attributes, using field
 * initializers as defaults. onMeasure derives the axis lengths from the measured size, and onDraw
 * uses them after moving the canvas origin to the chart's lower left corner. Touch events go first
 * to a GestureDetector around a GestureHandler, and the static checkBarDragged tells whether a
 * horizontal distance spans a whole bar slot.
 */
package com.project.baseres.charts.Base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.healthapplines.android.stepcounter.R;

import app.chart.gesture.GestureHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FramBase extends LBaseView {

    public Paint linePaint;
    public Paint barPaint;
    public Paint labelPaint;
    public Paint titlePaint;
    public String barTitle;

    /**
     * Both are set in onMeasure; axisHeight is negative because canvas y grows downward, so lines
     * to a negative y rise from the baseline.
     */
    public float axisWidth = 0;
    public float axisHeight = 0;
    public int offsetX = 0;
    public int borderColor = Color.argb(255, 217, 217, 217);
    public int barColor = Color.argb(255, 74, 134, 232);
    public int titleTextSize = 22;
    public int labelTextSize = 20;
    /**
     * Number of bar slots that share the axis width when there are at least this many bars;
     * checkBarDragged uses it to size one slot.
     */
    public int showNum = 6;

    public List barList;
    public List labelList;
    public List valueList;
    public List colorList;

    /**
     * Recomputed from valueList on every onDraw, so the labels follow the current data.
     */
    public Double maxValue = 0.0;
    public int touchIndex = 0;
    public float dragOffset = 0;

    public final GestureDetector gestureDetector;

    public FramBase(Context context) {
        this(context, null);
    }

    public FramBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FramBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        gestureDetector = new GestureDetector(context, new GestureHandler(this, 0));

        barList = new ArrayList<>();
        labelList = new ArrayList<>();
        valueList = new ArrayList<>();
        colorList = new ArrayList<>();

        // Attributes are read by index into this styleable, and any attribute absent from XML
        // leaves the field's default in place.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FramBase);

        borderColor = a.getColor(1, borderColor);
        barColor = a.getColor(21, barColor);
        // getDimension returns pixels as a float, which the cast truncates; the default is passed
        // through unchanged.
        titleTextSize = (int) a.getDimension(25, titleTextSize);
        labelTextSize = (int) a.getDimension(15, labelTextSize);
        barTitle = a.getString(3);
        showNum = a.getInteger(0, showNum);

        a.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // With density 2 and a measured width of 400 px, offsetX is 20 and axisWidth is 360.
        offsetX = dpToPx(10);
        axisWidth = viewWidth - offsetX * 2;
        // For a view 500 px tall this gives -400, so the vertical axis covers four fifths of the
        // height.
        axisHeight = -viewHeight * 4 / 5;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // valueList must hold at least one Double, since Collections.max throws on an empty list
        // and the cast needs Double elements.
        maxValue = (Double) Collections.max(valueList);

        if (barTitle != null) {
            // Subtracting half the measured text width centers the title horizontally; its
            // baseline sits a tenth of the way down.
            canvas.drawText(barTitle, viewWidth / 2 - titlePaint.measureText(barTitle) / 2, viewHeight / 10, titlePaint);
        }

        // After this, (0, 0) is 3*offsetX from the left and 2*offsetX above the bottom, and all
        // later drawing is relative to it.
        canvas.translate(offsetX * 3, viewHeight - offsetX * 2);
        canvas.drawLine(0, 0, axisWidth, 0, linePaint);
        canvas.drawLine(0, 0, 0, axisHeight, linePaint);
        canvas.drawText("0", -labelPaint.measureText("0") - dpToPx(2), 0, labelPaint);
        // Each label ends 2 dp left of the vertical axis; with maxValue 80 the middle label reads
        // "40.0" at half the axis height.
        canvas.drawText(String.valueOf(maxValue / 2), -labelPaint.measureText(String.valueOf(maxValue / 2)) - dpToPx(2), axisHeight / 2, labelPaint);
        // The top label is 5 percent above the maximum and rounded, so 80 shows as "84".
        canvas.drawText(String.valueOf(Math.round(maxValue * 1.05)), -labelPaint.measureText(String.valueOf(Math.round(maxValue * 1.05))) - dpToPx(2), axisHeight, labelPaint);

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The detector is fed each event once; an event it reports handling is consumed here.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        // Only ACTION_UP is handled when the detector did not consume the event: it clears the
        // drag offset and still returns false.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                dragOffset = 0;
                break;
        }
        return false;
    }

    public void setBorderColor(int lineColor) {
        borderColor = lineColor;
    }

    public void setBarTitle(String barTitle) {
        this.barTitle = barTitle;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    // Returns 1 once the horizontal drag covers at least one bar slot, otherwise 0.
    public static int checkBarDragged(FramBase framBase, float distanceX) {
        // One slot is axisWidth divided by the bar count when there are fewer bars than showNum,
        // otherwise by showNum; with axisWidth 360, showNum 6 and 10 bars a slot is 60 px, so a 75
        // px drag gives index 1 and returns 1, while with 3 bars the slot is 120 px and the same
        // drag returns 0. An empty barList makes the float divisor infinite, so the index is 0.
        if (framBase.showNum > framBase.barList.size()) {
            int index = (int) (Math.abs(distanceX) / (framBase.axisWidth / framBase.barList.size()));
            if (index >= 1) {
                framBase.dragOffset = 0;
                return 1;
            }
        } else {
            int index = (int) (Math.abs(distanceX) / (framBase.axisWidth / framBase.showNum));
            if (index >= 1) {
                framBase.dragOffset = 0;
                return 1;
            }
        }
        return 0;
    }
}
