package com.project.baseres.charts.BarChart;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * BarChart's gestures: a drag scrolls the bars sideways within the chart's scroll extent
 * (spacing), a tap selects the bar under it (touchX, in content coordinates) and redraws.
 */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final BarChart chart;

    public GestureHandler(BarChart chart) {
        this.chart = chart;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        int x = (int) Math.max(0, Math.min(chart.spacing, chart.getScrollX() + distanceX));
        chart.scrollTo(x, 0);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        chart.touchX = e.getX() + chart.getScrollX();
        chart.postInvalidate();
        return true;
    }
}
