/*
 * A view model that loads plan details and category pages through PlanRepository, reads completed
 * plans from the local database, and turns a server plan into a dated custom plan saved locally.
 * Work runs off the main thread, so every result reaches observers through postValue on its
 * LiveData. planDetail expands a plan's arrangements into a numbered grid of planCycle × 7 days.
 * reqCategoryPlan pages through results using a shared page counter and a loading flag.
 * saveCusPlan fills missing days, moves must-train days onto chosen weekdays counted from today,
 * dates every course, replaces any in-progress plan and custom fitness, and then posts an event.
 */
package com.draratia.business.customplan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events.PlanChangedEvent
import app.events.PlanReplacedEvent
import app.storage.DateUtils
import app.ui.AppDispatchers
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.business.customplan.PlanRepository
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.CustomPlanCourseEntity
import com.draratia.db.entity.CustomPlanEntity
import com.draratia.db.entity.CustomPlanWithAll
import com.draratia.db.entity.PlanState
import com.draratia.db.entity.ProportionEntity
import com.draratia.model.DataType
import com.draratia.network.entity.resp.ArrangeInfo
import com.draratia.network.entity.resp.CourseInfo
import com.draratia.network.entity.resp.PlanDetail
import com.draratia.repository.FitnessRepository
import page.plan.data.PageDetailData
import page.plan.data.PagePlanData
import page.plan.data.PlanData
import page.plan.data.PlanHistoryData
import time.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * The page and loading fields are shared by successive reqCategoryPlan calls and are not used by
 * the other methods.
 */
class PlanModel:BaseViewModel() {

    //分类计划
    val categoryPlans = MutableLiveData<PagePlanData>()

    //保存结果
    val saveResult = MutableLiveData<Boolean>()

    //当前页
    private var page = 1

    //计划历史
    val planHistory = MutableLiveData<ArrayList<PlanHistoryData>>()

    //页面大小
    private val pageSize = 20

    //是否正在加载
    private var loading = false

    //计划详情
    val planDetailResult = MutableLiveData<PageDetailData>()

    /**
     * The first element of the repository result is passed through unchanged to PageDetailData.
     * When the second element is null, the day list and map stay empty and proportionList stays
     * null.
     */
    fun planDetail(planId:Long){
        viewModelScope.launch(Dispatchers.IO) {
            val result = PlanRepository.requestPlanDetail(planId)

            val planDetailData = result.second

            // This stays null when there is no detail, but becomes an empty list when the detail
            // has no proportions.
            var proportionList:ArrayList<Pair<String,Float>>? = null
            //周期数目列表
            val cyclePlanDayNumberList = arrayListOf<Int>()
            //安排表
            val cyclePlanDayCourseMap = linkedMapOf<Int,List<CourseInfo>?>()

            planDetailData?.let {
                proportionList = ArrayList<Pair<String,Float>>().apply {
                    planDetailData.proportionList?.forEach {
                        this.add(Pair(it.color ?: "#728FAA",it.ratio))
                    }
                }
                val arrangeInfoList = planDetailData.arrangeInfoList

                // Days are numbered straight across cycles, so cycle 2, day 3 gets position 7 + 3
                // = 10, and the grid has planCycle × 7 entries in all.
                var planPosition = 1
                repeat(it.planCycle){ cy ->
                    repeat(7){ da ->
                        cyclePlanDayNumberList.add(planPosition)
                        // If several arrangements share a cycle and day, only the first one is
                        // used.
                        val arrangeInfo = arrangeInfoList?.firstOrNull(){ mt ->
                            mt.cycle == cy + 1 && mt.dayth == da + 1
                        }
                        // A day with a null or empty course list maps to null. The linked map
                        // keeps the positions in insertion order.
                        cyclePlanDayCourseMap[planPosition] =
                                if (arrangeInfo?.courseList.isNullOrEmpty()){
                                    null
                                }else{
                                    arrangeInfo?.courseList
                                }
                        planPosition ++
                    }
                }
            }

            // This is checked whether or not the detail request returned data.
            val validityPlan = PlanRepository.isValidityCustomPlan()


            planDetailResult.postValue(PageDetailData(result.first,planDetailData,proportionList,cyclePlanDayNumberList,cyclePlanDayCourseMap,validityPlan))
        }
    }

    fun reqCategoryPlan(refresh:Boolean,categoryId:Long,dataType: DataType){
        // Any call made while a request is in flight is dropped, even a refresh.
        if (loading)return
        loading = true
        if (refresh){
            page = 1
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The page value is read at launch and advanced after every response, including one
            // whose list is null.
            val result = PlanRepository.requestCategoryPlan(categoryId,page,pageSize)
            val planDataList = ArrayList<PlanData>().apply {
                result.second?.forEach {
                    add(PlanData(DataType.Data,it))
                }
            }
            page ++
            categoryPlans.postValue(PagePlanData(planDataList, refresh, planDataList.size >= pageSize,result.first))
            loading = false
        }
    }

    /**保存自定义计划*/
    fun saveCusPlan(planDetail: PlanDetail,mustDayWeekList:ArrayList<Int>){
        // This runs in AppDispatchers.scope, not viewModelScope.
        AppDispatchers.scope.launch {

            // Builds exactly planCycle × 7 arrangements in cycle and day order, adding an empty
            // placeholder wherever the plan has no arrangement for a day.
            val arrangeInfoList =  arrayListOf<ArrangeInfo>().apply {
                repeat(planDetail.planCycle){ cy ->
                    val curCycleArrangeInfo = planDetail.arrangeInfoList?.filter {
                        it.cycle == cy + 1
                    }
                    repeat(7){ da ->
                        val suitableArrange = curCycleArrangeInfo?.firstOrNull {
                            it.dayth == da + 1
                        }
                        if (suitableArrange != null){
                            add(suitableArrange)
                        }else{
                            add(ArrangeInfo(da + 1,cy + 1,0, null))
                        }
                    }
                }
            }

            val mustDaySet:ArrayList<Int> = arrayListOf()
            val cal = Calendar.getInstance()
            //今天是星期几（周一为1，周日为7）
            val differenceDay = when(cal[Calendar.DAY_OF_WEEK]){
                Calendar.SUNDAY -> 7

                Calendar.MONDAY -> 1

                Calendar.TUESDAY -> 2

                Calendar.WEDNESDAY -> 3

                Calendar.THURSDAY -> 4

                Calendar.FRIDAY -> 5

                Calendar.SATURDAY -> 6
                else -> 1
            }

            //把必练的星期几换算成从今天算起的第几天
            mustDayWeekList.forEach {
                // Converts a weekday into a 1-based offset where today is 1. If today is Wednesday
                // (3), Friday (5) becomes 5 + 1 − 3 = 3 and Monday (1) becomes 7 − 3 + 1 + 1 = 6.
                if (it >= differenceDay){
                    mustDaySet.add(it + 1 - differenceDay)
                }else{
                    mustDaySet.add(7 - differenceDay + it + 1)
                }
            }


            val newArrangeInfoList = arrayListOf<ArrangeInfo>()

            // The start date is today, and dateTag walks forward one day per slot.
            val daf = DateUtils.formatDate(TimeUtils.getCurrentTimeMillis(), "yyyy-MM-dd")

            var dateTag = daf

            val courseEntityList = arrayListOf<CustomPlanCourseEntity>()

            repeat(planDetail.planCycle){ cy ->
                //安排
                val cyclePlanCourse = arrangeInfoList.filter {
                    it.cycle == cy + 1
                }

                // Each cycle's arrangements are split into a must-train queue and a normal queue,
                // keeping their day order. Arrangements whose haveMust is neither 0 nor 1 are in
                // neither queue.
                val hasMustTrainsList = ArrayList(cyclePlanCourse.filter {
                    it.haveMust == 1
                })
                val noMustTrainsList = ArrayList(cyclePlanCourse.filter {
                    it.haveMust == 0
                })

                repeat(7){
                    // A slot takes the next arrangement from the queue that matches its kind.
                    // Arrangements still left in a queue after the seventh slot are dropped. For
                    // example, with three must arrangements and two must days, the third is never
                    // placed.
                    val nextArrangeInfo = try {
                        //如果是对应日
                        if (mustDaySet.contains(it + 1)){
                            hasMustTrainsList.removeAt(0)
                        }else{
                            noMustTrainsList.removeAt(0)
                        }
                    }catch (e:IndexOutOfBoundsException){
                        //没有可用的安排时补一个空安排
                        ArrangeInfo(it + 1,cy + 1,0, null)
                    }
                    // The chosen arrangement keeps its own dayth and cycle, while its course
                    // entities take their dayth and cycle from the slot position.
                    nextArrangeInfo.let {  mt ->
                        mt.courseList?.forEach { cl ->
                            cl.owningDate = dateTag

                            courseEntityList.add(CustomPlanCourseEntity(0L, dayth = it + 1, cycle = cy + 1,
                                courseId = cl.courseId, imgUrl = cl.imgUrl, title = cl.title,
                                owningDate = dateTag, suggestType = cl.suggestType, type = cl.type,
                                costTime = cl.costTime, isComplete = false, categoryId = cl.categoryId,categoryName = cl.categoryName))
                        }

                        newArrangeInfoList.add(mt)
                    }

                    // After the last slot, dateTag is one day past the final plan day.
                    dateTag = DateUtils.addDaysToDate(1,dateTag)
                }
            }


            // For planCycle 2, dateTag ends 14 days after the start, so the plan ends 13 days
            // after it.
            val endDate = DateUtils.addDaysToDate(-1,dateTag)

            planDetail.let {
                // The caller's PlanDetail is mutated so that it holds the reordered arrangements.
                planDetail.arrangeInfoList = newArrangeInfoList
                // The saved plan is marked in progress, stamped with the current time, and given
                // the start and end dates worked out above.
                val entity = CustomPlanEntity(it.id, it.imgUrl, it.title, it.planCycle,
                    it.practiceDays, it.iPayStatus, it.peopleCount, it.kcal, it.uploadTime,
                    it.subTitle?:"", it.content, it.contentImgUrl, it.recommend,
                    it.recommendImgUrl, it.planCategoryId, PlanState.ING, TimeUtils.getCurrentTimeMillis(),
                    daf,endDate
                )
                val proportionEntityList = ArrayList<ProportionEntity>().apply {
                    planDetail.proportionList?.forEach {
                        this.add(
                            ProportionEntity(
                            0L, name = it.name, ratio = it.ratio, color = it.color
                        )
                        )
                    }
                }
                val planWithAll = CustomPlanWithAll(entity,courseEntityList,proportionEntityList)

                //是否存在有效计划
                var oldPlanIsValid = false

                //是否有效
                if (PlanRepository.isValidityNewCustomPlan()){
                    oldPlanIsValid = true
                    //删除进行中的计划
                    SQLDatabase.getInstance().getCustomPlanDao().deleteCustomPlansByState(PlanState.ING)
                }

                // Any existing custom fitness is removed as well whenever a custom plan is saved.
                if (FitnessRepository.isCustomFitnessValid()){
                    FitnessRepository.deleteCustomFitness()
                }

                //插入或更新
                SQLDatabase.getInstance().getCustomPlanDao().insertOrUpdatePlanWithAll(planWithAll)


                // PlanReplacedEvent is posted when an earlier valid plan was deleted, and
                // PlanChangedEvent when there was none.
                if (oldPlanIsValid){
                    //存在有效计划
                    (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                        .postEvent(PlanReplacedEvent(), PlanReplacedEvent::class.java.name)
                }else{
                    (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                        .postEvent(PlanChangedEvent(), PlanChangedEvent::class.java.name)
                }

                // This method only ever posts true to saveResult.
                saveResult.postValue(true)
            }
        }
    }

    companion object{
        @JvmStatic
        fun reqPlanHistory(model:PlanModel){
            model.viewModelScope.launch(Dispatchers.IO) {
                // Only plans in the COMPLETE state are included in the history.
                val allHistory = SQLDatabase.getInstance().getCustomPlanDao().queryPlanListByPlanState(PlanState.COMPLETE)

                val dataList = arrayListOf<PlanHistoryData>()
                allHistory.forEach {
                    dataList.add(PlanHistoryData(DataType.Data,it))
                }

                model.planHistory.postValue(dataList)
            }
        }
    }
}
