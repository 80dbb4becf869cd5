package app.chart;

/**
 * Bar chart data provider.
 */
public interface BarChartProvider extends XYChartProvider {
    /**
     * Get bar data set.
     *
     * @return Bar data set.
     */
    com.github.mikephil.charting.data.BarData getBarData();
}
