// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): the type of a line data
// set, as LineData holds it; LineDataSet is the one kind.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
