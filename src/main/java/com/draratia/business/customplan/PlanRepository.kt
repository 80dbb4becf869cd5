/*
 * Singleton store for custom training plans that keeps the plan category list in memory and in
 * MMKV, stores a plan reminder time, loads categories, plan lists and plan details from the API,
 * and builds plan reports from local database rows. Categories are read back from per-index JSON
 * entries under a key built from the key suffix and user gender, and every read or refresh goes
 * through saveCategoryCache, so the memory copy and the stored copy are replaced together. Course
 * completion and plan state changes write to the custom plan DAO first and then post a plan event
 * on the application-scope EventBusCore.
 */
package com.draratia.business.customplan

import com.draratia.report.EventReport
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import app.calc.StepMetrics
import app.events.PlanChangedEvent
import app.events.PlanNotCompletedEvent
import app.format.PlanCategoryAdapter
import app.format.ShareImageTarget
import app.network.ApiClient
import app.prefs.AppPrefs
import app.prefs.KeySuffixProvider
import app.storage.MmkvHolder
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.gms.maps.model.LatLng
import com.draratia.business.customplan.model.PlanReportData
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.PlanState
import com.draratia.network.ApiResultType
import com.draratia.network.entity.req.PlanDetailReq
import com.draratia.network.entity.req.PlanListReq
import com.draratia.network.entity.resp.PlanCategory
import com.draratia.network.entity.resp.PlanDetail
import com.draratia.network.entity.resp.PlanListInfo
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.track.MotionTrackActivity
import com.tencent.mmkv.MMKV
import geo.GeoUtils as DensityUtils
import numbers.NumberUtils
import time.TimeUtils

object PlanRepository {

    /**
     * Time of the last successful category refresh from the network. It is loaded from MMKV on
     * first use of the object, falls back to 0 if that read throws, and only
     * requestPlanCategoryList changes it.
     */
    var categorySaveTime: Long
        private set
    /**
     * In-memory copy of the categories, replaced on every saveCategoryCache call, including with
     * null.
     */
    private var categoryCache: ArrayList<PlanCategory>? = null

    init {
        // Runs once, when the object is first accessed.
        categorySaveTime = try {
            MMKV.defaultMMKV().decodeLong("KEY_PLAN_CATEGORY_SAVE_TIME")
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * 获取本地缓存任务列表
     * @return 任务列表
     */
    fun getCachedPlanCategories(): ArrayList<PlanCategory>? {
        // The key includes the suffix and the gender, so each combination keeps its own category
        // cache.
        val baseKey = "KEY_PLAN_CATEGORY_" + KeySuffixProvider.keySuffix() + "_" + AppPrefs.userGender
        val planList = arrayListOf<PlanCategory>()
        try {
            // The stored count controls how many indexed entries are read. Entries that are
            // missing or empty are skipped rather than ending the loop.
            val size = MmkvHolder.getInt("${baseKey}_array_index", true)
            for (index in 0 until size) {
                val goal = MmkvHolder.getString("${baseKey}${index}", true)
                if (!TextUtils.isEmpty(goal)) {
                    val type = PlanCategoryAdapter().type
                    planList.add(GsonUtils.getGson().fromJson(goal, type))
                }
            }
        } catch (e: Exception) {
            // If parsing throws, the loop stops, but the categories parsed before the failure are
            // kept.
            e.printStackTrace()
        }
        // The parsed list is always written back, even when it is empty. It overwrites both the
        // stored copy and categoryCache, so the returned value is this non-null list.
        saveCategoryCache(planList)
        return categoryCache
    }

    /**
     * 获取计划提醒时间（mmkv）
     * @return long，如果存在返回具体时间戳，不存在返回0
     */
    fun getPlanRemindTime(): Long {
        var time: Long? = 0L
        try {
            // Uses the holder's MMKV instance when it has one, otherwise the default instance. A
            // missing key or a thrown exception gives 0.
            time = (MmkvHolder.mmkv ?: com.tencent.mmkv.MMKV.defaultMMKV()).decodeLong("KEY_PLAN_REMIND_TIME", 0L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return time ?: 0L
    }

    /**
     * 缓存计划分类列表（mmkv）
     * @param planCategoryList 分类列表
     */
    fun saveCategoryCache(planCategoryList: ArrayList<PlanCategory>?) {
        categoryCache = planCategoryList
        // The in-memory field is set first, then persisted under the same key prefix that
        // getCachedPlanCategories reads.
        MmkvHolder.putList("KEY_PLAN_CATEGORY_${KeySuffixProvider.keySuffix()}_${AppPrefs.userGender}", categoryCache, true)
    }

    /**
     * 设置计划提醒时间（mmkv）
     * @param time 提醒时间
     */
    fun setPlanRemindTime(time: Long) {
        // Chooses the same instance as getPlanRemindTime, so the value written here is the one
        // that method reads back.
        try {
            (MmkvHolder.mmkv ?: com.tencent.mmkv.MMKV.defaultMMKV()).encode("KEY_PLAN_REMIND_TIME", time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 绑定计划报告图片
     * @param context context
     * @param layoutInflater layoutInflater
     * @param planReportData 数据
     */
    fun bindPlanReportImage(context: Context, layoutInflater: LayoutInflater, planReportData: PlanReportData) {
        // Glide loads imgUrl asynchronously and passes the result to ShareImageTarget together
        // with the report data and the inflater.
        Glide.with(context).load(planReportData.imgUrl).into(ShareImageTarget(planReportData, layoutInflater, 0, context))
    }

    /**
     * Reports that the plan study page was shown.
     */
    fun onStudyPageShown() {
        EventReport.reportEventName("Plan_Study_Show")
    }

    /**
     * 课程完成后的处理，更新课程完成状态并刷新训练计划的完成情况，发送对应事件
     * @param userId userId
     * @param localCourseId 该课程训练计划表的id
     */
    suspend fun dealCourseComplete(userId: Long, localCourseId: Long) {
        // The course is marked complete only when its row exists. The queried row is kept for the
        // later branch.
        val customPlanCourse = SQLDatabase.getInstance().getCustomPlanDao().queryCustomPlanCourse(localCourseId).also {
            it?.let {
                SQLDatabase.getInstance().getCustomPlanDao().updateCourseComplete(true, localCourseId) // 更新课程完成状态
            }
        }
        // The plan is looked up with userId here, while getPlanReportData passes a local plan id
        // to the same query.
        val planDetail = SQLDatabase.getInstance().getCustomPlanDao().queryPlanWithAll(userId) //获取计划及其所有课程
        // True only when the course list exists and has no incomplete course. If the plan or its
        // list is null, count gives null, null == 0 is false, and the "not completed" event is
        // posted. Example: 3 courses with 1 incomplete gives 1, so the result is false.
        val isCompleted = planDetail?.customPlanCourseList?.count {
            !it.isComplete
        } == 0

        // 该自定义训练计划刚刚完成
        if (isCompleted) {
            //通知训练计划
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(PlanChangedEvent(), PlanChangedEvent::class.java.name)
        } else {
            customPlanCourse?.suggestType
            //发送通知
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(PlanNotCompletedEvent(), PlanNotCompletedEvent::class.java.name)
        }
    }

    /**
     * 获取计划报告内容
     * @param localId 该课程训练计划表的id
     */
    suspend fun getPlanReportData(localId: Long): PlanReportData? {
        // A missing plan falls through to the final return null. A plan whose course list is null
        // returns null immediately.
        SQLDatabase.getInstance().getCustomPlanDao().queryPlanWithAll(localId)?.also {
            if (it.customPlanCourseList == null) {
                return null
            }
            val title = it.customPlanEntity.title
            val courseTitle = it.customPlanEntity.content
            val imgUrl = it.customPlanEntity.imgUrl
            val startDate = it.customPlanEntity.startDate
            val endDate = it.customPlanEntity.endDate
            val totalCount = it.customPlanCourseList!!.size
            val finishCount = it.customPlanCourseList!!.count {
                it.isComplete
            }
            // Courses with suggestType 2 count as high intensity. The rate is completed
            // high-intensity courses divided by all high-intensity courses, times 100, rounded to
            // 2 places. Example: 3 of 4 gives 75.0. With no high-intensity courses the rate is 0
            // and no division happens.
            val highIntensityCount = it.customPlanCourseList!!.count {
                it.suggestType == 2
            }
            val hitIntensityCount = it.customPlanCourseList!!.count {
                it.suggestType == 2 && it.isComplete
            }
            val hitIntensityRate = if (highIntensityCount > 0) NumberUtils.roundTo(hitIntensityCount.toFloat() / highIntensityCount * 100f, 2) else 0f
            var costTime: Long = 0
            var calories = 0f
            var distance = 0f

            //获取已完成的课程id
            val localCourseIds = it.customPlanCourseList!!.filter {
                it.isComplete
            }.map {
                it.id
            }

            //自定义训练
            SQLDatabase.getInstance().getTrainDao().queryCompletedTrainByLocalCourseIds(localCourseIds).forEach { trainEntity ->
                val duration = trainEntity.endTime - trainEntity.startTime
                costTime += duration
                calories += duration.toFloat() / (trainEntity.costTime * 1000) * trainEntity.kcal

            }

            //运动
            SQLDatabase.getInstance().getFitnessGoDao().queryCompletedFitnessByLocalCourseIds(localCourseIds)?.forEach {
                // The fitness duration is added to costTime unchanged, without the conversion
                // applied to train records.
                costTime += it.fitnessGoEntity.duration

                var lastDistance: Float
                //轨迹记录
                val getLatLngList = ArrayList<LatLng>()
                if (it.fitnessGoDetailsList.isNotEmpty()) {
                    it.fitnessGoDetailsList.forEach { entity ->
                        if (entity.latitude?.toDouble() != null && entity.longitude?.toDouble() != null && entity.latitude?.toDouble() != 0.0 && entity.longitude?.toDouble() != 0.0) {
                            getLatLngList.add(LatLng(entity.latitude?.toDouble() ?: 0.0, entity.longitude?.toDouble() ?: 0.0))
                        }
                    }
                }
                // Distance comes from the GPS track when any point was kept. Otherwise it is
                // estimated from the recorded step count.
                lastDistance = if (getLatLngList.isNotEmpty()) {
                    DensityUtils.totalDistance(getLatLngList).toFloat()
                } else {
                    StepMetrics.stepsToKm(it.fitnessGoEntity.stepNum.toFloat()) //轨迹记录为空
                }
                distance += lastDistance
                // motionFunType is used as an ordinal into MotionFunType.values(). An index
                // outside the enum's range throws. Calories depend on the chosen distance and the
                // duration.
                calories += StepMetrics.motionCalories(MotionTrackActivity.MotionFunType.values()[it.fitnessGoEntity.motionFunType], lastDistance, it.fitnessGoEntity.duration)
            }

            return PlanReportData(title, courseTitle, imgUrl, startDate, endDate, totalCount, finishCount, hitIntensityRate, costTime, calories, distance, it.customPlanEntity.planState)
        }
        return null
    }

    /**
     * 当前自定义训练计划或者科学运动计划是否有效
     * @return true,有效；false,无效
     */
    suspend fun isValidityCustomPlan(): Boolean {
        //获取当前科学运动训练数据/ or本地自定义进行中计划
        return FitnessRepository.isCustomFitnessValid() || SQLDatabase.getInstance().getCustomPlanDao().queryOngoingPlan() != null
    }

    /**
     * 当前自定义训练计划是否有效
     * @return true,有效；false,无效
     */
    suspend fun isValidityNewCustomPlan(): Boolean {
        //获取本地自定义进行中计划
        return SQLDatabase.getInstance().getCustomPlanDao().queryOngoingPlan() != null
    }

    /**
     * 请求指定分类参与的所有训练计划
     * @param categoryId 分类id
     * @param pageNum 页数
     * @return first：结果状态 second：任务列表
     */
    suspend fun requestCategoryPlan(categoryId: Long, pageNum: Int, pageSize: Int): Pair<ApiResultType, ArrayList<PlanListInfo>?> {
        val result = ApiClient.execute { getSportPlanList(PlanListReq(categoryId, pageNum, pageSize)) }
        val resultType: ApiResultType
        var list: ArrayList<PlanListInfo>? = null
        // A transport error takes priority and gives NetError. OK requires every nested level down
        // to planList to be non-null. Any other case is NoData.
        when {
            result.error != null -> { //网络,请求失败
                resultType = ApiResultType.NetError
            }
            result.data != null && result.data?.data != null && result.data?.data?.planList != null -> {  //有数据
                resultType = ApiResultType.OK
            }
            else -> { //空数据
                resultType = ApiResultType.NoData
            }
        }
        // The list is taken whenever result.data exists, independent of the chosen result type.
        if (result.data != null) {
            list = result.data?.data?.planList
        }
        return Pair(resultType, list)
    }

    /**
     * 请求总任务分类
     * @return 任务分类
     */
    suspend fun requestPlanCategoryList(): ArrayList<PlanCategory>? {
        val result = ApiClient.execute { getPlanCategoryList() }
        // Only a response with no error and non-null inner data updates the cache and the save
        // time. If planCategoryList is null, the cache is set to null and the time is still
        // updated, but the method returns null.
        if (result.error == null && result.data?.data != null) {
            saveCategoryCache(result.data?.data?.planCategoryList)
            categorySaveTime = TimeUtils.currentMillis()
            try {
                MMKV.defaultMMKV().encode("KEY_PLAN_CATEGORY_SAVE_TIME", categorySaveTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result.data?.data?.planCategoryList?.let { return it }
        }
        return null
    }

    /**
     * 获取计划详细
     * @param planId 计划id
     */
    suspend fun requestPlanDetail(planId: Long): Pair<ApiResultType, PlanDetail?> {
        val result = ApiClient.execute { getSportPlanDetail(PlanDetailReq(planId)) }
        // A missing outer body counts as a network failure. Inner data present gives OK even when
        // planDetail is null. Inner data absent gives NoData.
        return if (result.error != null || result.data == null) { //网络,请求失败
            Pair(ApiResultType.NetError, null)
        } else {
            result.data?.data?.let {
                Pair(ApiResultType.OK, it.planDetail)
            } ?: Pair(ApiResultType.NoData, null) //空数据
        }
    }

    /**
     * 更新训练计划状态
     * @param planState 计划状态
     * @param planId 计划id
     */
    suspend fun updateCustomPlanState(planState: PlanState, planId: Long) {
        // The database is updated before the event is posted, so listeners reading the plan see
        // the new state.
        SQLDatabase.getInstance().getCustomPlanDao().updateCustomPlanState(planState, planId)
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(PlanChangedEvent(), PlanChangedEvent::class.java.name)
    }
}
