package app.chart;

import com.github.mikephil.charting.data.ScatterData;

/**
 * Scatter chart data provider.
 */
public interface ScatterChartProvider extends XYChartProvider {
    /**
     * Get scatter chart data set.
     *
     * @return Scatter chart data set.
     */
    ScatterData getScatterData();
}
