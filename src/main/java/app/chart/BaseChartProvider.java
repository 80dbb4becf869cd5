package app.chart;

/**
 * Base chart data provider.
 */
public interface BaseChartProvider {
    /**
     * Get data set.
     *
     * @return Data set.
     */
    com.github.mikephil.charting.data.ChartData getData();

    /**
     * Get Y axis minimum value.
     *
     * @return Y axis minimum value.
     */
    float getYChartMin();

    /**
     * Get Y axis maximum value.
     *
     * @return Y axis maximum value.
     */
    float getYChartMax();

    /**
     * Get maximum number of visible values.
     *
     * @return Maximum number of visible values.
     */
    int getMaxVisibleCount();

    /**
     * Get maximum highlight distance.
     *
     * @return Maximum highlight distance.
     */
    float getMaxHighlightDistance();
}
