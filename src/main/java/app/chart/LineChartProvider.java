package app.chart;

/**
 * Line chart data provider.
 */
public interface LineChartProvider extends XYChartProvider {
    /**
     * Get line chart data set.
     *
     * @return Line chart data set.
     */
    com.github.mikephil.charting.data.LineData getLineData();
}
