/*
 * Handles each heart-rate view-data update for the result screen. An empty bottom list closes the
 * activity. Otherwise the bar chart gets a rounded upper bound and its entries, the record adapter
 * receives the bottom list, and the view model's onLoaded hook runs last, once the views hold the
 * new data.
 */
package com.draratia.ui.activity.heartrate.result;

import androidx.lifecycle.LifecycleOwnerKt;

import model.BarData;

import com.draratia.databinding.LayoutBarchartMeasureBinding;
import com.draratia.ui.adapter.HeartRateRecordAdapter;
import com.draratia.ui.viewmodel.HeartRateViewData;


import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

public final class ResultStateHandler implements Function1 {
    public final HeartRateResultActivity activity;

    public ResultStateHandler(HeartRateResultActivity heartRateResultActivity) {
        this.activity = heartRateResultActivity;
    }

    @Override
    public final Object invoke(Object viewData) {
        Unit unit;
        HeartRateViewData heartRateViewData = (HeartRateViewData) viewData;
        if (heartRateViewData.getBottomListData().isEmpty()) {
            this.activity.finish();
            unit = Unit.INSTANCE;
        } else {
            // The chart's upper bound is 10% above the highest bar.
            Iterator iterator = heartRateViewData.getBarEntryList().iterator();
            // A non-empty bottom list with an empty bar entry list ends here with
            // NoSuchElementException, so both lists must be filled together.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float maxValue = ((BarData) iterator.next()).value;
            while (iterator.hasNext()) {
                maxValue = Math.max(maxValue, ((BarData) iterator.next()).value);
            }
            // The product is computed in double and truncated, so a highest bar of 95 gives 104.5
            // and then 104.
            int intValue = (int) (maxValue * 1.1d);
            LayoutBarchartMeasureBinding barChartView = this.activity.getBinding().viewBarchart;
            // The binding's viewBarchart can be null, so each use is checked and the chart steps
            // are skipped when it is absent, while the list and hook still run.
            if (barChartView != null) {
                // Rounds the bound up to a multiple of three, so 104 becomes 105 and 105 stays 105;
                // the remaining arguments are 0 and 4.
                barChartView.chartView.setLeftInfo(intValue + (3 - intValue % 3) % 3, 0, 4);
            }
            LayoutBarchartMeasureBinding barChartView2 = this.activity.getBinding().viewBarchart;
            if (barChartView2 != null) {
                barChartView2.chartView.setDatas(heartRateViewData.getBarEntryList(), true);
            }
            this.activity.getRecordAdapter().setList((Collection) heartRateViewData.getBottomListData());
            // The hook is optional and runs only after both the chart and the adapter have been
            // updated.
            kotlin.jvm.functions.Function0<Unit> onLoaded = this.activity.getViewModel().getOnLoaded();
            if (onLoaded != null) {
                onLoaded.invoke();
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
