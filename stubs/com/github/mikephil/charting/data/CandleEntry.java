// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): a point of a candle chart
// (the app only tests for it).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    public CandleEntry(float x, float y) {
        super(x, y);
    }
}
