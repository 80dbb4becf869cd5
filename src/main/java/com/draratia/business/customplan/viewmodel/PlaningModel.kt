/*
 * Builds the calendar and progress data for the one ongoing custom plan and posts it to planData.
 * loadPlaning moves the work onto the IO dispatcher. If no plan is ongoing, a PlanChangedEvent is
 * posted instead. If every course is complete, the plan is marked COMPLETE instead. Otherwise the
 * date range is widened to Sunday–Saturday rows of seven days, and each day is flagged for
 * selection, today and required-course progress.
 */
package com.draratia.business.customplan.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.frame.work.ext.util.LogUtil
import com.draratia.business.customplan.PlanRepository
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.PlanState
import com.tencent.mmkv.MMKV
import app.events.PlanChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import numbers.NumberUtils
import page.plan.data.PagePlaningData
import page.plan.data.PagePlaningDateData
import time.TimeUtils
import app.storage.DateUtils
import app.storage.MmkvHolder
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class PlaningModel : BaseViewModel() {
    val planData = MutableLiveData<PagePlaningData>()

    fun loadPlaning(selectDate: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            loadPlaningData(selectDate)
        }
    }

    private suspend fun loadPlaningData(selectDate: String?) {
        // No ongoing plan means planData gets no new value, and only the event tells listeners.
        val historyData = SQLDatabase.getInstance().getCustomPlanDao().queryOngoingPlanWithAll() ?: kotlin.run {
            //没有进度中的
            val event = PlanChangedEvent()
            val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
            core.postEvent(event, PlanChangedEvent::class.java.name)
            return
        }
        val today = DateUtils.formatMillisWithPattern(TimeUtils.now(), "yyyy-MM-dd")
        val startDate: String = historyData.customPlanEntity.startDate
        val endDate: String = historyData.customPlanEntity.endDate
        val planRepository = PlanRepository

        //空字符时就需要提醒
        var todayFinish = ""
        try {
            // A failed MMKV read is logged and treated as no stored date, so the hint may show.
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            val value = mmkv.decodeString("KEY_CLOSE_EXPIRATION_HINT_DATE")
            if (value != null) {
                todayFinish = value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //今日还未关闭提醒
        val needShowDialog = todayFinish != today && (DateUtils.daysBetween(endDate, today) <= 3)

        //完成百分比
        var percentage = 0F
        var hasIncomplete = true
        historyData.customPlanCourseList?.let { allRecords ->
            val filterList = allRecords.filter { it.suggestType == 2 }
            val totalRecords = filterList.count()
            // Only courses with suggestType 2 count toward progress. For example, 3 complete out
            // of 4 gives 75.0, rounded to two decimals.
            val completedRecords = filterList.count { it.isComplete && (it.suggestType == 2) }

            percentage = if (totalRecords == 0) 0F else NumberUtils.roundTo((completedRecords.toFloat() / totalRecords) * 100, 2)
            // This checks every course, not only suggestType 2, and a null course list leaves it
            // true.
            hasIncomplete = allRecords.any { !it.isComplete }
        }

        // A plan with nothing left is closed here, and nothing is posted to planData.
        if(!hasIncomplete) {
            planRepository.updateCustomPlanState(PlanState.COMPLETE, historyData.customPlanEntity.id)
            return
        }

        val sunday = DayOfWeek.SUNDAY
        val saturday = DayOfWeek.SATURDAY
        var start = LocalDate.parse(startDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        var end =
            LocalDate.parse(endDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // The start is moved to a Sunday and the end to a Saturday, so each row runs from Sunday
        // to Saturday. A null from adjustToDayOfWeek throws.
        if (start.dayOfWeek != sunday) {
            start = DateUtils.adjustToDayOfWeek(start, sunday, false)!!
        }
        if (end.dayOfWeek != saturday) {
            end = DateUtils.adjustToDayOfWeek(end, saturday, true)!!
        }
        var startDateStr = start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        val endDateStr = end.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        LogUtil.log(Log.ASSERT, "loadPlaning============startDate:$startDate->$startDateStr", null, false)
        LogUtil.log(Log.ASSERT, "loadPlaning============endDate:$endDate->$endDateStr", null, false)

        val dataList = mutableListOf<List<PagePlaningDateData>>()
        var weekDataList = mutableListOf<PagePlaningDateData>()

        var i = 0
        // An empty or null selection falls back to today.
        val showDate = if (selectDate.isNullOrEmpty()) today else selectDate
        //结束日期大于等于起始日期
        while (DateUtils.compareDates(startDateStr, endDateStr) <= 0) {
            // hasComplete means the day has at least one required course. hasCompleteAll adds that
            // none of those courses are incomplete.
            val hasComplete =
                (historyData.customPlanCourseList ?: emptyList()).firstOrNull { (it.owningDate == startDateStr) && (it.suggestType == 2) } != null
            val hasCompleteAll = hasComplete && (historyData.customPlanCourseList ?: emptyList()).firstOrNull { (it.owningDate == startDateStr) && !it.isComplete && (it.suggestType == 2) } == null
            // Padding days outside the real plan range are shown but disabled.
            val inPlaning = DateUtils.compareDates(startDateStr, startDate) >= 0 && DateUtils.compareDates(startDateStr, endDate) <= 0
            val dayOfMonth = LocalDate.parse(startDateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd")).dayOfMonth
            val planDateData = PagePlaningDateData(date = startDateStr, dayOfMonth = dayOfMonth, isEnable = inPlaning, isToday = startDateStr == today, isSelect = startDateStr == showDate, hasMustCourse = hasComplete, isMustComplete = hasCompleteAll)
            weekDataList.add(planDateData)
            i++
            if (i > 6) {
                dataList.add(weekDataList)
                //重置计算
                weekDataList = mutableListOf()
                i = 0
            }
            startDateStr = DateUtils.addDaysToDate(1, startDateStr)
        }
        // This keeps a final partial row, which only happens when the day count is not a multiple
        // of 7.
        if (i > 0) {
            dataList.add(weekDataList)
        }
        planData.postValue(PagePlaningData(ArrayList(dataList), historyData.customPlanEntity, historyData.customPlanCourseList, percentage, needShowDialog, showDate))
    }
}
