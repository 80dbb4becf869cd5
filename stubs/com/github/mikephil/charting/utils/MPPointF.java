// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): a point, used for the
// offset at which a marker is drawn.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
