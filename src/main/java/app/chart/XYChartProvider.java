package app.chart;

/**
 * XY coordinate chart data provider.
 */
public interface XYChartProvider extends BaseChartProvider {
    /**
     * Get data set.
     *
     * @return Data set.
     */
    com.github.mikephil.charting.data.BarLineScatterCandleBubbleData getData();

    /**
     * Get visible range start value.
     *
     * @return Visible range start value.
     */
    float getLowestVisibleX();

    /**
     * Get visible range end value.
     *
     * @return Visible range end value.
     */
    float getHighestVisibleX();
}
