package com.draratia.step.ui

import com.draratia.ui.fragment.home.report.ReportDataHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StepDetailsActivity.updateTrainData(){
    val list = ReportDataHelper.getTrainByDate(date)
    // The data is loaded on the caller's dispatcher; the view is only touched on the main thread.
    withContext(Dispatchers.Main) {
       mViewBind.viewTrain.setData(list)
    }
}
