package app.chart;

/**
 * Combined chart data provider.
 */
public interface CombinedChartProvider extends LineChartProvider, BarChartProvider, BubbleChartProvider, CandleChartProvider, ScatterChartProvider {
    /**
     * Get combined chart data set.
     *
     * @return Combined chart data set.
     */
    com.github.mikephil.charting.data.CombinedData getCombinedData();
}
