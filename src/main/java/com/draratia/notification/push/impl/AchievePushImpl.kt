/*
 * Decides whether an achievement notification should be shown, builds it, and keeps its
 * bookkeeping in MMKV between runs. The constructor reloads the lists of pushed keys, the last
 * level, the color rotation counter and date, and the last chosen result in serialized form.
 * selectPushEntity first asks BasePush for permission. It then takes a promotion triple from
 * AchieveRepository or replays the saved one, rejects keys already pushed, builds the text and
 * icon, records the key and hands everything to AchieveExecuteBlock on the main thread.
 * resetPushState clears the level and the single-time list so those achievements can be pushed
 * again; the daily list is left as it is.
 */
package com.draratia.notification.push.impl

import android.util.Log
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.google.gson.reflect.TypeToken
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.repository.achieve.AchieveData
import com.draratia.repository.achieve.AchieveRepository
import com.draratia.ui.achieve.AchieveActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils
import app.gson.types.ExecuteHost
import java.util.ArrayList

/**
 * 推送-成就类
 */
class AchievePushImpl : BasePush() {
    /**
     * Keys of single-time achievements already pushed, in the form type_newLevel_distanceLevel; a
     * matching key blocks another push of the same achievement.
     */
    private var lastAchieves: ArrayList<Any?> = arrayListOf()
    /**
     * Keys of repeatable daily achievements already pushed, each ending with the yyyy-MM-dd date,
     * so the same achievement can be pushed again on a later day.
     */
    private var lastDailyAchieves = arrayListOf<Any?>()
    /**
     * Level passed to AchieveRepository.checkBePromoted; it is -1 after a reset or when nothing is
     * stored.
     */
    private var lastLevel = 0
    /**
     * Color rotation counter, raised at most once per calendar day in selectPushEntity and used
     * modulo themeColors.size.
     */
    private var lastUseIndex = 0
    /**
     * Day (yyyy-MM-dd) the counter was last used; the empty default makes the first push raise the
     * counter.
     */
    private var lastUseDate = ""
    /**
     * JSON of the last chosen AchieveData.TripleContainer; it is replayed once when
     * checkPushAllowed reports the debug flag, then cleared.
     */
    private var lastPush = ""

    /**
     * Holds exactly one entry, built from the flavor's theme color, so the rotation always picks
     * index 0 and the From value is always Achievements1.
     */
    private val themeColors: List<ExecuteHost>

    init {
        var arrayList: ArrayList<Any?> = arrayListOf()

        try {
            // Reads a stored element count, then each element under the key prefix plus its index,
            // and parses every non-empty value as a JSON string. An exception stops the loop, but
            // the entries read so far are kept because the list is assigned after the catch.
            val lastAchieveSize = MmkvHolder.getArraySize("AchieveImpl_Last_array_index", false)
            for (index in 0 until lastAchieveSize) {
                val key = "AchieveImpl_Last$index"
                val entityStr: String? = MmkvHolder.getStringOrEmpty(key, false)
                if (!TextUtils.isEmpty(entityStr)) {
                    val entity: String? =
                        GsonUtils.getGson().fromJson(entityStr, object : TypeToken<String>() {}.type)
                    arrayList.add(entity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        lastAchieves = arrayList

        // Same read for the daily list, using its own keys.
        arrayList = arrayListOf()
        try {
            val lastAchieveSize =
                MmkvHolder.getArraySize("AchieveImpl_Last_every_array_index", false)
            for (index in 0 until lastAchieveSize) {
                val key = "AchieveImpl_Last_every$index"
                val entityStr: String? =
                    MmkvHolder.getStringOrEmpty(key, false)
                if (!TextUtils.isEmpty(entityStr)) {
                    val entity: String? =
                        GsonUtils.getGson().fromJson(entityStr, object : TypeToken<String>() {}.type)
                    arrayList.add(entity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        lastDailyAchieves = arrayList

        // Becomes -1 when absent, so checkBePromoted then runs without a previous level.
        lastLevel = MmkvHolder.getInt(-1, "AchieveImpl_LastLevel", false)

        lastUseIndex = MmkvHolder.getInt(-1, "Achieve_Last_Use_index", false)
        lastUseDate = MmkvHolder.getString("Achieve_Last_Use_Date", "", false)
        lastPush = MmkvHolder.getString("Achieve_Last_push", "", false)

        //轮番取颜色
        val uiHelper = StepApp.flavor as TabUiHelper
        themeColors = listOf(
            ExecuteHost(uiHelper.themeColor)
        )
    }

    /**
     * Keeps lastPush and its MMKV copy in step, falling back to the default MMKV instance when
     * MmkvHolder has none; a failed write only prints the trace, so the in-memory value still
     * changes.
     */
    private fun setLastPush(text2: String) {
        lastPush = text2
        try {
            val mmkv: MMKV = MmkvHolder.defaultMmkv
                ?: //未初始化时使用默认实例
                MMKV.defaultMMKV()
            mmkv.encode("Achieve_Last_push", text2)
        } catch (tr: Exception) {
            tr.printStackTrace()
        }
    }

    /**
     * 重置推送，同时重置上次推送等级和已推送成就列表
     */
    override fun resetPushState() {
        super.resetPushState()

        // Only the level and the single-time list are reset; lastDailyAchieves keeps its
        // date-keyed entries.
        lastLevel = -1
        try {
            val mmkv: MMKV = MmkvHolder.defaultMmkv
                ?: //未初始化时使用默认实例
                MMKV.defaultMMKV()
            mmkv.encode("AchieveImpl_LastLevel", lastLevel)
        } catch (tr: Exception) {
            tr.printStackTrace()
        }
        lastAchieves = arrayListOf()
        MmkvHolder.putList("AchieveImpl_Last", lastAchieves, false)
    }

    override fun getPushType2(): PushType = PushObject.ACHIEVE

    /**
     * 查找推送实体
     * @param source Source
     * @param scheduleId Long
     * @return Pair<Boolean, PloyEntity?>
     */
    override suspend fun selectPushEntity(source: Source, scheduleId: Long): Pair<Boolean, PloyEntity?> {
        // The first value of the base result says whether a push is allowed; a null entity ends
        // the method here with that result.
        val selectPushEntity = super.selectPushEntity(source, scheduleId)
        val response = selectPushEntity.second ?: return selectPushEntity
        // checkPushAllowed yields the value passed on as result and a debug flag; with the flag
        // set, the base refusal and the duplicate checks below are bypassed.
        val checkHour = checkPushAllowed(response)
        val result = checkHour.first
        val isDebugNot = checkHour.second
        if (!selectPushEntity.first && !isDebugNot) {
            return selectPushEntity
        }

        val triple = when {
            // Normally a fresh promotion is looked up, and null means there is nothing to push.
            // With the debug flag and a saved lastPush, the saved triple is replayed instead and
            // cleared so it replays only once; a malformed value or an unknown type name falls
            // back to the lookup.
            !isDebugNot || lastPush.isEmpty() -> {
                AchieveRepository.checkBePromoted(null, false, true, lastLevel)
                    ?: return Pair(false, response)
            }
            else -> {
                try {
                    val jsonObject = GsonUtils.getGson().fromJson<AchieveData.TripleContainer>(
                        lastPush,
                        object : TypeToken<AchieveData.TripleContainer>() {}.type
                    )
                    setLastPush("")
                    Triple(
                        AchieveData.AchieveType.valueOf(jsonObject.first ?: ""),
                        jsonObject.second,
                        jsonObject.third
                    )
                } catch (e: Exception) {
                    setLastPush("")
                    AchieveRepository.checkBePromoted(null, false, true, lastLevel)
                        ?: return Pair(false, response)
                }
            }
        }
        val newLevel = triple.second
        val distanceLevel = triple.third

        // A triple with neither a reached level nor a distance level has nothing to show.
        if (newLevel == null && distanceLevel == null) {
            return Pair(false, response)
        }
        //保存本次成就数据
        val json = GsonUtils.getGson()
            .toJson(AchieveData.TripleContainer(triple.first.name, newLevel, distanceLevel))
        // Saved before the duplicate checks, so a push rejected below still becomes the one a
        // later debug run replays.
        setLastPush(json)

        val todayDateResult = StringBuilder()
            .append(DateUtils.formatTimestamp(TimeUtils.now(), "yyyy-MM-dd"))
            .toString()

        val sum: String
        val dailySum: String
        // A distance level that is not single-time gets a dated key, such as DailySteps_null_3_
        // followed by today's date, so it can repeat daily. Everything else gets an undated key
        // such as Level_5_null and is pushed once until resetPushState.
        if (distanceLevel != null && !distanceLevel.isSingleTime) {
            /**
             * 如果是每日数据成就，则可以重复推送（按日期区分）
             */
            dailySum = "${triple.first.name}_${newLevel?.level}_${distanceLevel.level}_$todayDateResult"
            if (lastDailyAchieves.indexOf(dailySum) != -1 && !isDebugNot) {
                LogUtil.log(Log.ASSERT, "checkBePromoted == push $lastDailyAchieves", null, false)
                return Pair(false, response)
            }
            sum = ""
        } else {
            //单次数据
            sum = "${triple.first.name}_${newLevel?.level}_${distanceLevel?.level}"
            if (lastAchieves.indexOf(sum) != -1 && !isDebugNot) {
                LogUtil.log(Log.ASSERT, "checkBePromoted == push $lastAchieves", null, false)
                return Pair(false, response)
            }
            dailySum = ""
        }

        // The counter moves once per calendar day; starting from the default -1, the first push
        // makes it 0.
        if (lastUseDate != todayDateResult) {
            lastUseIndex += 1
            try {
                val mmkv: MMKV = MmkvHolder.defaultMmkv
                    ?: //未初始化时使用默认实例
                    MMKV.defaultMMKV()
                mmkv.encode("Achieve_Last_Use_index", lastUseIndex)
            } catch (tr: Exception) {
                tr.printStackTrace()
            }
        }
        val host = themeColors[lastUseIndex % themeColors.size]

        // The date is written on every push that gets this far, even when it has not changed.
        lastUseDate = todayDateResult

        try {
            val mmkv: MMKV = MmkvHolder.defaultMmkv
                ?: //未初始化时使用默认实例
                MMKV.defaultMMKV()
            mmkv.encode("Achieve_Last_Use_Date", lastUseDate)

        } catch (tr: Exception) {
            tr.printStackTrace()
        }

        // An empty theme color uses R.color.c5; otherwise the string must be accepted by
        // Color.parseColor.
        val textBg = if (TextUtils.isEmpty(host.themeColor))
        //默认颜色
            ContextCompat.getColor(Ktx.appContext, R.color.c5)
        else
            Color.parseColor(host.themeColor)

        var text: CharSequence = ""
        var text2 = ""
        var image = 0
        val map = hashMapOf<String, String>()
        LogUtil.log(Log.ASSERT, "checkBePromoted == push 1", null, false)
        val fromS = "Achievements" + (lastUseIndex % themeColors.size + 1)
        map["From"] = fromS
        //设置了文字
        if (newLevel != null) {
            when (triple.first) {
                AchieveData.AchieveType.Level -> {
                    image = newLevel.reachIcon
                    val tmp = "L" + newLevel.level

                    text2 = Ktx.appContext.getString(R.string.App_Achieve_Push, tmp)
                    text = BasePush.highlightText(textBg, text2, tmp, "")
                }
                AchieveData.AchieveType.DailySteps -> {
                    image = newLevel.reachIcon
                    val tmp = Ktx.appContext.getString(newLevel.desc)

                    text2 = Ktx.appContext.getString(R.string.App_Achieve_Push, tmp)
                    text = BasePush.highlightText(textBg, text2, tmp, "")
                }
                AchieveData.AchieveType.ContiDays, AchieveData.AchieveType.TotalDays -> {
                    image = newLevel.reachIcon
                    val tmp = "${newLevel.steps}" + Ktx.appContext.getString(R.string.FunSteps_sky)

                    text2 = Ktx.appContext.getString(R.string.App_Achieve_Push, tmp)
                    text = BasePush.highlightText(textBg, text2, tmp, "")
                }
                else -> {
                }
            }
        }
        // A distance level overrides both values: its icon depends on AppPrefs.company (0 selects
        // reachIcon), and its text is not highlighted.
        if (distanceLevel != null) {
            image = if (AppPrefs.company == 0)
                distanceLevel.reachIcon
            else
                distanceLevel.britishReachIcon

            text = Ktx.appContext.getString(R.string.App_Achieve_Push, Ktx.appContext.getString(distanceLevel.desc))
        }

        // No icon means no push; returning before the recording step leaves the key free for a
        // later attempt.
        if (image == 0) {
            return Pair(false, response)
        }

        // An empty sum marks the daily path. The chosen list is copied, extended and written back
        // whole under its matching key.
        if (sum.isNotEmpty()) {
            val arrayList: ArrayList<Any?> = ArrayList(lastAchieves)
            arrayList.add(sum)
            lastAchieves = arrayList
            MmkvHolder.putList("AchieveImpl_Last", lastAchieves, false)
        } else {
            val arrayList: ArrayList<Any?> = ArrayList(lastDailyAchieves)
            arrayList.add(dailySum)
            lastDailyAchieves = arrayList
            MmkvHolder.putList("AchieveImpl_Last_every", lastDailyAchieves, false)
        }

        LogUtil.log(Log.ASSERT, "checkBePromoted == push 2 ${triple.first}", null, false)
        // isSuppleMuted decides the show type, which is passed both to the execute block and to
        // recordPushScreen.
        val showType = isSuppleMuted(response)

        // The notification is built on the main thread; the screen record and the timestamp write
        // happen only after that block returns.
        withContext(Dispatchers.Main) {
            AchieveExecuteBlock(text, image, this@AchievePushImpl, response, map, showType, result, isDebugNot).invoke()
        }
        recordPushScreen(response.id, showType)

        //保存推送时间戳
        try {
            val mmkv: MMKV = MmkvHolder.defaultMmkv
                ?: //未初始化时使用默认实例
                MMKV.defaultMMKV()
            // Timestamp of this achievement push, stored under its own key.
            mmkv.encode("Step_Last_Pro_Time_Achieve", TimeUtils.now())
        } catch (tr: Exception) {
            tr.printStackTrace()
        }

        return selectPushEntity
    }

    /**
     * Runs the base handling, then opens AchieveActivity with the Push source and reports the
     * click as handled.
     */
    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)

        AchieveActivity.start(activity, AchieveActivity.Companion.Source.Push)
        return true
    }

}
