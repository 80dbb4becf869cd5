package app.chart;

/**
 * Candlestick chart data provider.
 */
public interface CandleChartProvider extends XYChartProvider {
    /**
     * Get candlestick data set.
     *
     * @return Candlestick data set.
     */
    com.github.mikephil.charting.data.CandleData getCandleData();
}
