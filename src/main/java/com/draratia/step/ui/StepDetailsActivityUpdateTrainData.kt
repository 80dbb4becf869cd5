package com.draratia.step.ui

import com.draratia.db.entity.TrainEntity
import com.draratia.ui.fragment.home.report.ReportDataHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StepDetailsActivity.updateTrainData(){
    val list = ReportDataHelper.getTrainByDate(date)
    // The data is loaded on the caller's dispatcher; the view is only touched on the main thread.
    withContext(Dispatchers.Main) {
       // The helper hands the day's workouts back as a list of TrainEntity.
       @Suppress("UNCHECKED_CAST")
       mViewBind.viewTrain.setData(list as List<TrainEntity>)
    }
}
