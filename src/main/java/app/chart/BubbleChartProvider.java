package app.chart;

/**
 * Bubble chart data provider.
 */
public interface BubbleChartProvider extends XYChartProvider {
    /**
     * Get bubble data set.
     *
     * @return Bubble data set.
     */
    com.github.mikephil.charting.data.BubbleData getBubbleData();
}
