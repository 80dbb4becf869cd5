package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.frame.work.ext.util.LogUtil
import com.draratia.db.SQLDatabase
import com.draratia.model.DateStepBean
import app.storage.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import time.TimeUtils

class StepHistoryViewModel : BaseViewModel() {

    /**
     * Blocks overlapping queries. It is cleared on the IO thread before the results are posted.
     */
    var loading = false
    // end of yesterday
    private var queryDateEnd: Long = DateUtils.endOfDay(
        TimeUtils.currentMillis() - 86400000L);
    // start of the last page loaded
    private var queryDateStart = 0L
    val daySteps = MutableLiveData<List<DateStepBean>>()

    fun queryDaySteps(showLoading: Boolean) {
        if (loading) return
        loading = true
        viewModelScope.launch(Dispatchers.IO) {
            val weekDataList =  arrayListOf<DateStepBean>()
            // The start is the start of the day 30 days (2592000000 ms = 30 × 86400000)
            // before now, or before the moved end when paging back.
            queryDateStart = if (showLoading) {
                queryDateEnd =
                    DateUtils.endOfDay(TimeUtils.currentMillis() - 86400000L)
                DateUtils.startOfDay(TimeUtils.currentMillis() - 2592000000L)
            } else {
                // Each non-loading call ends just before the start of the previous page.
                queryDateEnd = queryDateStart - 1
                DateUtils.startOfDay(queryDateEnd - 2592000000L)
            }

           val dao = SQLDatabase.getInstance().getWalkDao()
            var dateStepInfo = dao.queryDateSteps(queryDateStart, queryDateEnd)

            dateStepInfo.forEach {
                LogUtil.e("dateStepInfo=====${it.date}===${it.totalStep}===${it.targetSteps}")
                weekDataList.add(DateStepBean(it))
            }
            loading = false
            daySteps.postValue(weekDataList)
        }
    }
}
