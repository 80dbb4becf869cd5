package com.project.baseres.charts.BarChart;

/** Hears of the bar chart being dragged sideways to scrollX (px); set through setDragInerfaces. */
public interface DragListener {
    void onDrag(int scrollX);
}
