/*
 * Keeps fitness plans and their sound files in step with the server and the local database, and
 * builds and tracks a user's custom plan. requestFitnessPlan and requestFitnessSound call
 * ApiClient at most once per 48 hours each, storing plans through the fitness plan DAO and handing
 * sound URLs to FileDownloader. selectCustomFitness builds a day-by-day custom plan,
 * saveCustomFitness stores it, and a flag plus a validity deadline are cached in fields and
 * persisted in MMKV so that isCustomFitnessValid and getCustomProgress can read them back. Custom
 * plan changes are announced on the application-scope EventBusCore, and the other helpers map
 * workout modes and day numbers to string and drawable resources.
 */
package com.draratia.repository

import android.util.Log
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.appevents.MapUtils
import com.frame.work.ext.download.FileDownloader
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessBarEntity
import com.draratia.db.entity.FitnessLocalType
import com.draratia.db.entity.FitnessPlanEntity
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.db.entity.FitnessState
import app.network.ApiClient
import com.draratia.network.entity.resp.FitnessBar
import com.draratia.network.entity.resp.FitnessSoundResp
import com.draratia.network.entity.resp.TrainCourse
import com.tencent.mmkv.MMKV
import app.events.CustomFitnessChangedEvent
import app.events.CustomFitnessDeletedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.AppPrefs
import app.prefs.KeySuffixProvider
import com.draratia.network.entity.req.FitnessPlanReq
import com.draratia.network.entity.req.FitnessSoundReq
import com.draratia.network.entity.req.FitnessType
import app.prefs.StorageUtils
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils
import java.io.File
import kotlin.math.ceil

object FitnessRepository {
    /** How far a custom plan schedule is: behind (a past day not done), on time, or ahead. */
    enum class ProgressLevel(val iconRes: Int, val textRes: Int) {
        SLOW(R.drawable.ic_fitness_progress_slow, R.string.App_fitness_progress_slow),
        NORMAL(R.drawable.ic_fitness_progress_normal, R.string.App_fitness_progress_normal),
        FASTER(R.drawable.ic_fitness_progress_faster, R.string.App_fitness_progress_faster);

        val textResId: Int get() = textRes
    }

    /** Where the bars' action sounds are kept: the Fitness folder's ActionSound/<app language>. */
    private fun actionSoundFolder(): String =
        StorageUtils.getFolderPath("Fitness") + File.separator + "ActionSound" + File.separator + KeySuffixProvider.keySuffix()

    /**
     * Posts the deleted event before the row is removed, so listeners that query at once may still
     * see the plan.
     */
    suspend fun deleteFitnessById(id: Long) {
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
            CustomFitnessDeletedEvent(),
            CustomFitnessDeletedEvent::class.java.name
        )
        // Removes a single entry by id; unlike deleteCustomFitness it leaves the custom flag and
        // validity deadline unchanged.
        SQLDatabase.getInstance().getFitnessGoDao()
            .deleteGoById(id)
    }

    /**
     * Read from MMKV once, when the object is first used; afterwards only setHasCustomFitness
     * changes it, keeping the field and storage in step.
     */
    private var hasCustomFitness =
            MmkvHolder.getBoolean("KEY_HAS_CUSTOM_FITNESS", false)

    /**
     * Epoch millis up to which the custom plan counts as valid; 0 after deleteCustomFitness, which
     * makes isCustomFitnessValid false.
     */
    private var customFitnessValidityPeriod = MmkvHolder.getLong(
        "KEY_CUSTOM_FITNESS_VALIDITY_PERIOD", 0L, false
    )

    /**
     * Time of the last plan fetch that stored data; requestFitnessPlan compares it against a
     * 48-hour window.
     */
    var fitnessPlanRequestTime =
        MmkvHolder.getLong("FitnessPlanRequestTime", false)
        private set

    /**
     * Maps workout modes 1 to 7 to their strings; any other mode gives an empty string.
     */
    fun getRunningText(workoutMode: Int): String {
        return when(workoutMode){
            1 -> StepApp.instance.getString(R.string.App_Running80)
            2 -> StepApp.instance.getString(R.string.App_Running81)
            3 -> StepApp.instance.getString(R.string.App_Running82)
            4 -> StepApp.instance.getString(R.string.App_Running83)
            5 -> StepApp.instance.getString(R.string.App_Running89)
            6 -> StepApp.instance.getString(R.string.App_Running90)
            7 -> StepApp.instance.getString(R.string.App_Running91)
            else ->""
        }
    }

    fun getPlanImageRes(day: Int): Int {
        // Wraps the day into 0..29, so day 31 gives 1 and plan_02; a negative day gives a negative
        // remainder and falls to plan_30.
        val d = day % 30
        return when(d){
            0 -> R.drawable.plan_01
            1 -> R.drawable.plan_02
            2 -> R.drawable.plan_03
            3 -> R.drawable.plan_04
            4 -> R.drawable.plan_05
            6 -> R.drawable.plan_06
            7 -> R.drawable.plan_07
            8 -> R.drawable.plan_08
            9 -> R.drawable.plan_09
            10 -> R.drawable.plan_10
            11 -> R.drawable.plan_11
            12 -> R.drawable.plan_12
            13 -> R.drawable.plan_13
            14 -> R.drawable.plan_14
            15 -> R.drawable.plan_15
            16 -> R.drawable.plan_16
            17 -> R.drawable.plan_17
            18 -> R.drawable.plan_18
            19 -> R.drawable.plan_19
            20 -> R.drawable.plan_20
            21 -> R.drawable.plan_21
            22 -> R.drawable.plan_22
            23 -> R.drawable.plan_23
            24 -> R.drawable.plan_24
            25 -> R.drawable.plan_25
            26 -> R.drawable.plan_26
            27 -> R.drawable.plan_27
            28 -> R.drawable.plan_28
            29 -> R.drawable.plan_29
            else -> R.drawable.plan_30
        }
    }

    /**
     * Only mode 1 gets App_Running37; every other value, including unknown ones, gets
     * App_Running38.
     */
    fun getRunningTitle(workoutMode: Int): String {
        return if (workoutMode == 1) {
            StepApp.instance.getString(R.string.App_Running37)
        } else {
            StepApp.instance.getString(R.string.App_Running38)
        }
    }

    /**
     * Only 1 to 30 have a word form; anything else, including 0, gives an empty string.
     */
    fun getFitnessNumberText(day: Int): String {
        return when(day){
            1 -> StepApp.instance.getString(R.string.Fitness_One)
            2 -> StepApp.instance.getString(R.string.Fitness_Two)
            3 -> StepApp.instance.getString(R.string.Fitness_Three)
            4 -> StepApp.instance.getString(R.string.Fitness_Four)
            5 -> StepApp.instance.getString(R.string.Fitness_Five)
            6 -> StepApp.instance.getString(R.string.Fitness_Six)
            7 -> StepApp.instance.getString(R.string.Fitness_Seven)
            8 -> StepApp.instance.getString(R.string.Fitness_Eight)
            9 -> StepApp.instance.getString(R.string.Fitness_Nine)
            10 -> StepApp.instance.getString(R.string.Fitness_Ten)
            11 -> StepApp.instance.getString(R.string.Fitness_Eleven)
            12 -> StepApp.instance.getString(R.string.Fitness_Twelve)
            13 -> StepApp.instance.getString(R.string.Fitness_Thirteen)
            14 -> StepApp.instance.getString(R.string.Fitness_Fourteen)
            15 -> StepApp.instance.getString(R.string.Fitness_Fifteen)
            16 -> StepApp.instance.getString(R.string.Fitness_Sixteen)
            17 -> StepApp.instance.getString(R.string.Fitness_Seventeen)
            18 -> StepApp.instance.getString(R.string.Fitness_Eighteen)
            19 -> StepApp.instance.getString(R.string.Fitness_Nineteen)
            20 -> StepApp.instance.getString(R.string.Fitness_Twenty)
            21 -> StepApp.instance.getString(R.string.Fitness_Twenty_One)
            22 -> StepApp.instance.getString(R.string.Fitness_Twenty_Two)
            23 -> StepApp.instance.getString(R.string.Fitness_Twenty_Three)
            24 -> StepApp.instance.getString(R.string.Fitness_Twenty_Four)
            25 -> StepApp.instance.getString(R.string.Fitness_Twenty_Five)
            26 -> StepApp.instance.getString(R.string.Fitness_Twenty_Six)
            27 -> StepApp.instance.getString(R.string.Fitness_Twenty_Seven)
            28 -> StepApp.instance.getString(R.string.Fitness_Twenty_Eight)
            29 -> StepApp.instance.getString(R.string.Fitness_Twenty_Nine)
            30 -> StepApp.instance.getString(R.string.Fitness_Thirty)
            else -> ""
        }
    }

    /**
     * 是否有自定义计划并且计划在有效期
     */
    fun isCustomFitnessValid(): Boolean {
        // Both parts must hold: a saved plan whose last day has not yet ended, as set by
        // saveCustomFitness.
        return hasCustomFitness && TimeUtils.currentTimeMillis() < customFitnessValidityPeriod
    }

    fun setCustomFitnessValidityPeriod(period: Long) {
        // The field is updated before the write, so a failed MMKV write only prints the exception
        // and memory keeps the new value until the next start.
        customFitnessValidityPeriod = period
        try {
            // Falls back to the default MMKV instance when the holder has none.
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("KEY_CUSTOM_FITNESS_VALIDITY_PERIOD", period)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setHasCustomFitness(hasCustomFitness: Boolean) {
        // The object name is needed because the parameter shadows the field of the same name.
        FitnessRepository.hasCustomFitness = hasCustomFitness
        try {
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("KEY_HAS_CUSTOM_FITNESS", hasCustomFitness)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The key carries KeySuffixProvider.keySuffix(), so each suffix keeps its own last-load time,
     * matching the suffixed sound folders.
     */
    var loadFitnessSoundTime =
        MmkvHolder.getLong(
            "LOAD_FITNESS_SOUND_TIME_" +
                    KeySuffixProvider.keySuffix(), false
        )
        private set

    /**
     * Unlike the other setters, this writes through MmkvHolder.putLong with no try/catch.
     */
    fun setLoadFitnessSoundTime(time: Long) {
        loadFitnessSoundTime = time
        MmkvHolder.putLong("LOAD_FITNESS_SOUND_TIME_" + KeySuffixProvider.keySuffix(), time , false)
    }

    fun hasCustomFitness(): Boolean = hasCustomFitness

    /** The bars' action sounds are on the device. */
    fun downloadSuccess(): Boolean = MapUtils.hasFiles(actionSoundFolder())

    /**
     * Starts the sound downloads without touching loadFitnessSoundTime, unlike
     * requestFitnessSound.
     */
    suspend fun downloadFitnessSounds(resp: FitnessSoundResp) = downFitnessSoundFile(resp)

    /**
     * Same pattern as the other setters: field first, then a best-effort MMKV write.
     */
    fun setFitnessPlanRequestTime(time: Long) {
        fitnessPlanRequestTime = time
        try {
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("FitnessPlanRequestTime", time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the custom rows, then resets the flag and deadline to 0 so isCustomFitnessValid turns
     * false before listeners are told.
     */
    suspend fun deleteCustomFitness() {
        SQLDatabase.getInstance().getFitnessPlanDao().deleteCusFitnessPlans()
        setHasCustomFitness(false)
        setCustomFitnessValidityPeriod(0L)
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
            CustomFitnessChangedEvent(),
            CustomFitnessChangedEvent::class.java.name
        )
    }

    suspend fun downFitnessSoundFile(resp: FitnessSoundResp) {
        // A null list is skipped; each minute entry becomes a file named from its minute, so
        // minute 5 is saved as mimute5.mp3.
        resp.minuteSoundList?.forEach {
            // Minute sounds go into a folder specific to the key suffix, while action sounds go to
            // the folder from actionSoundFolder(); the file name is reused as the download key.
            FileDownloader.download("mimute${it.minute}.mp3",it.soundEffectUrl,
                StorageUtils.getFolderPath("Fitness") + File.separator + "MinuteSound" + File.separator + KeySuffixProvider.keySuffix(),
                "mimute${it.minute}.mp3",
                FitnessSoundCallback(0)
            )
        }
        // Each action sound is named from its type, so type 3 becomes action3.mp3, which is what
        // MapUtils.hasFiles later looks for in the same folder.
        resp.fitnessSoundList?.forEach {
            FileDownloader.download("action${it.type}.mp3", it.soundEffectUrl, actionSoundFolder(), "action${it.type}.mp3",
                FitnessSoundCallback(1))
        }
    }

    /**
     * 返回计划完成量 百分比 计划状态（快、正常、慢）
     */
    suspend fun getCustomProgress(): Pair<Int, ProgressLevel> {
        // Empty list case: the start stays at now, no plan is late, nothing is completed, and the
        // result is 0 with NORMAL.
        val planWithAllList = SQLDatabase.getInstance().getFitnessPlanDao().queryCusFitnessPlanWithAll()
        val completedPlanCnt = planWithAllList.count { it.fitnessPlanEntity.fitnessState == FitnessState.OVER }
        // 第一个计划的计划时间
        var cusPlanStartDateMillis = TimeUtils.currentTimeMillis()
        // Only the first plan in DAO order sets the start date; the rest of the loop does nothing.
        planWithAllList.forEachIndexed { index, fitnessPlanWithAll ->
            if (index == 0) {
                cusPlanStartDateMillis  = fitnessPlanWithAll.fitnessPlanEntity.cusDateMillis
            }
        }
        val passedDay = DateUtils.daysBetweenMillis(cusPlanStartDateMillis, TimeUtils.currentTimeMillis())
        var progressLevel = ProgressLevel.NORMAL
        // Any single plan at least a day old and not finished makes the whole plan SLOW, which
        // then blocks FASTER.
        planWithAllList.forEach {
            // 计划日期已过至少一天，并且没完成 ---》 慢计划
            if(DateUtils.daysBetweenMillis(it.fitnessPlanEntity.cusDateMillis, TimeUtils.currentTimeMillis()) >= 1 && it.fitnessPlanEntity.fitnessState == FitnessState.NOT_OVER){
                progressLevel = ProgressLevel.SLOW
            }
        }
        if(progressLevel !== ProgressLevel.SLOW){
            // Done count is compared with the days elapsed plus today: started 2 days ago
            // (passedDay 2) with 4 done gives 4 > 3, so FASTER.
            if(completedPlanCnt > passedDay+1){
                progressLevel = ProgressLevel.FASTER
            }
        }

        val progress = if (completedPlanCnt > 0) {
            // Rounds up: 1 of 3 done gives 33.3, so 34; 3 of 10 gives 30.
            ceil((completedPlanCnt / (planWithAllList.size).toFloat()) * 100).toInt()
        } else 0
        return Pair(progress, progressLevel!!)
    }

    suspend fun requestFitnessPlan(){
        // 172800000 ms is 48 hours; within that window since the last stored fetch nothing is
        // requested.
        if(TimeUtils.currentTimeMillis() - fitnessPlanRequestTime < 172800000L){
            // 两天内不重复请求
            return
        }
        // The network call runs on the IO dispatcher; the result carries either error or data.
        val it = withContext(Dispatchers.IO) { ApiClient.request { getFitnessPlanList(FitnessPlanReq(FitnessType.ALL.type, AppPrefs.getDefaultWeightTarget())) } }
        if(it.error == null){
            val bean = it.data
            if(bean != null){
                // An empty list returns without saving the time, so the next call requests again;
                // a null list still goes on to respToDb.
                if(bean.list?.isEmpty() == true){
                    return
                }
                val validList = FitnessPlanWithAll.respToDb(bean)

                SQLDatabase.getInstance().getFitnessPlanDao()
                    .insertOrUpdatePlanWithAll(*validList.toTypedArray(),)

                // Recorded only after the insert, so an error response or missing data leaves the
                // old time and allows a retry.
                setFitnessPlanRequestTime(TimeUtils.currentTimeMillis())
            }
        }
    }

    suspend fun requestFitnessSound(){
        // The sound request is skipped only when it is within 48 hours of the last load and
        // MapUtils.hasFiles(actionSoundFolder()) is also true; if that check fails, the request runs again regardless of age.
        if((TimeUtils.currentTimeMillis() - loadFitnessSoundTime) < 172800000L && MapUtils.hasFiles(actionSoundFolder())){
            return
        }
        val it = withContext(Dispatchers.IO) { ApiClient.request { getFitnessSoundList(FitnessSoundReq(Any())) } }
        if(it.error == null){
            val bean = it.data
            if(bean != null) {
                // Recorded once the download calls return; an error response leaves the time
                // unchanged so the next call retries.
                downFitnessSoundFile(bean)
                setLoadFitnessSoundTime(TimeUtils.currentTimeMillis())
            }
        }
    }

    suspend fun saveCustomFitness(fitnessEntities: List<FitnessPlanWithAll>){
        // Replaces, never merges: old custom rows are deleted before the new ones are inserted.
        SQLDatabase.getInstance().getFitnessPlanDao().deleteCusFitnessPlans()
        SQLDatabase.getInstance().getFitnessPlanDao()
            .insertOrUpdatePlanWithAll(*fitnessEntities.toTypedArray())
        setHasCustomFitness(true);
        // The deadline is the end of the day of the latest plan date; an empty list passes 0L to
        // endOfDay.
        setCustomFitnessValidityPeriod(DateUtils.endOfDay(fitnessEntities.maxOfOrNull { it.fitnessPlanEntity.cusDateMillis } ?: 0L))
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
            CustomFitnessChangedEvent(),
            CustomFitnessChangedEvent::class.java.name
        )
    }

    suspend fun saveTrainFitness(
        trainCourse: TrainCourse,// 训练课程
        fitnessBarList: ArrayList<FitnessBar>?,
        customTime: Long,// 自定义时间戳 如果大于0 说明是自定义训练
        customLength: Long// 训练计划长度
        ):FitnessPlanWithAll{
        // The start value is the course id offset by a fixed constant.
        val startMills = trainCourse.id + 3786854400000L
        // A positive customTime marks the entry as a custom plan day; otherwise it is a plain
        // training entry.
        val type = if(customTime > 0) FitnessLocalType.CUSTOM_PLAN else FitnessLocalType.TRAIN
        val fitnessPlanEntity =  FitnessPlanEntity(
            0,
            0,
            0,
            trainCourse.imgUrl,
            (trainCourse.costTime/60f).toInt(),
            FitnessState.NOT_OVER,
            startMills,
            trainCourse.kcal,
            fitnessLocalType = type,
            trainTitle = trainCourse.title,
            trainContent = trainCourse.content ?: "",
            cusDateMillis = customTime
        )
        val progressGoFitnessEntity = ArrayList<FitnessBarEntity>()
        fitnessBarList?.forEach {
            // Bars with types outside supportFitnessPlanDetailTypeList are dropped; a null list
            // gives a plan with no bars.
            if(FitnessPlanWithAll.supportFitnessPlanDetailTypeList.contains(it.type)){
                // planId is read from the entity as constructed here, before the insert.
                progressGoFitnessEntity.add(FitnessBarEntity(planId= fitnessPlanEntity.id,
                    idx = it.idx,
                    type = it.type,
                    minute = it.minute
                    )
                )
            }
        }

        val fitnessEntities: List<FitnessPlanWithAll> = arrayListOf(
            FitnessPlanWithAll(fitnessPlanEntity, progressGoFitnessEntity)
        )

        // 存数据库
        SQLDatabase.getInstance().getFitnessPlanDao()
            .insertOrUpdatePlanWithAll(*fitnessEntities.toTypedArray())
        // Returns the same object that was passed to the DAO.
        return fitnessEntities[0]
    }

    suspend fun selectCustomFitness(kcal: Float, group: Int): List<FitnessPlanWithAll> {
        LogUtil.log(Log.ASSERT, "selectCustomFitness================$kcal====$group", null, false)
        val retList = ArrayList<FitnessPlanWithAll>()
        // Only non-custom plans are candidates, so earlier custom copies are never copied again.
        val planList = SQLDatabase.getInstance().getFitnessPlanDao().queryUnCusFitnessPlanWithAll()
        // 通过消耗卡路里筛选出来的 普通训练计划
        val filterList = planList.onEach { fitnessPlanWithAll ->
                LogUtil.log(Log.ASSERT, "selectCustomFitness================kcal===${fitnessPlanWithAll.fitnessPlanEntity.kcal}", null, false)
            }.let {
                if(it.isNotEmpty()){
                    // Candidates are ordered by ItemSortComparator(0) and then kept only if they
                    // burn at least the requested kcal.
                    it.sortedWith(ItemSortComparator(0)).filter {
                        it.fitnessPlanEntity.kcal >= kcal
                    }
                } else{
                    ArrayList<FitnessPlanWithAll>()
                }
            }
        LogUtil.log(Log.ASSERT, "selectCustomFitness================filterList====${filterList.size}", null, false)
        // 没有符合条件的计划时，取消耗卡路里最高的一个
        val validFitness = if (filterList.isEmpty() && planList.isNotEmpty()) {
            // When no plan reaches the kcal target, the single highest-kcal plan is used for every
            // day.
            arrayListOf(planList.maxBy {
                it.fitnessPlanEntity.kcal
            })
        } else filterList


        val startTime = TimeUtils.currentTimeMillis()
        validFitness.takeIf { it.isNotEmpty() }?.run {
            // Candidates are reused in a cycle: with 2 candidates and group 5 the days use
            // 0,1,0,1,0; a group of 0 or less returns an empty list.
            for(i in 0 until group){
                // 复制一份再改，避免改动原数据
                val source = this[i%this.size]
                val allInstance = source.copy(
                    source.fitnessPlanEntity.copy(),
                    source.fitnessBarList.map { it.copy() }
                )
                // Ids are consecutive from the start time, so copies made in one call do not clash
                // with each other.
                allInstance.fitnessPlanEntity.id = startTime + i
                allInstance.fitnessPlanEntity.isCus = true
                allInstance.fitnessPlanEntity.cusDayPos = i + 1
                // Day i is dated i whole days after the start, with day positions 1..group.
                allInstance.fitnessPlanEntity.cusDateMillis = startTime + (86400 * 1000L * i)
                allInstance.fitnessPlanEntity.fitnessState = FitnessState.NOT_OVER
                retList.add(allInstance)
            }
        }
        LogUtil.log(Log.ASSERT, "selectCustomFitness================size=======${retList.size}", null, false)
        return retList
    }

}
