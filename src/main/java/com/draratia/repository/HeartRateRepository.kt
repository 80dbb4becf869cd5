/*
 * Turns stored age and gender into heart-rate thresholds, classifies readings into zones, and
 * keeps heart-rate push settings in MMKV. evaluateHeartRate maps a stored status code to Status,
 * builds thresholds with getStatusThresholds and passes them to evaluateBpm. getResidentStatistics
 * runs that classification over the last month of database rows and tallies the results into a
 * PushFunBean. StatusResult draws its colour from the zone colour lists defined here. Each push
 * setting read falls back to a default when MMKV throws.
 */
package com.draratia.repository

import android.graphics.Color
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.draratia.StepApp
import com.draratia.db.SQLDatabase
import com.draratia.model.PushFunBean
import com.draratia.model.Type
import com.tencent.mmkv.MMKV
import app.prefs.AppPrefs
import time.TimeUtils
import app.storage.DateUtils
import app.storage.MmkvHolder
import java.util.Calendar
import java.util.Date
import com.healthapplines.android.stepcounter.R

object HeartRateRepository {
    @JvmField
    val zoneColors = arrayListOf(Color.parseColor("#3F60FF"), Color.parseColor("#00C682"), Color.parseColor("#F8AE10"))

    /**
     * This list has one more entry than zoneColors, for the fourth sport zone
     * (SPORTS_EXTREME_EXERCISE, zoneIndex 3).
     */
    @JvmField
    val extendedZoneColors = arrayListOf(Color.parseColor("#3F60FF"), Color.parseColor("#00C682"), Color.parseColor("#F8AE10"), Color.parseColor("#F87F10"))


    /**
     * This holds one colour pair per rest zone and per sport zone, in the same order as zoneColors
     * and extendedZoneColors respectively.
     */
    @JvmField
    val zoneGradients = arrayListOf(
        Pair(Color.parseColor("#3F60FF"), Color.parseColor("#5E79FF")),
        Pair(Color.parseColor("#00C682"), Color.parseColor("#13E59D")),
        Pair(Color.parseColor("#F8AE11"), Color.parseColor("#FFC240"))
    )

    @JvmField
    val extendedZoneGradients = arrayListOf(
        Pair(Color.parseColor("#3F60FF"), Color.parseColor("#5E79FF")),
        Pair(Color.parseColor("#00C682"), Color.parseColor("#13E59D")),
        Pair(Color.parseColor("#F8AE11"), Color.parseColor("#FFC240")),
        Pair(Color.parseColor("#F87F11"), Color.parseColor("#FFA858"))
    )

    /**
     * Keys are inclusive upper age bounds, and values are the slow and normal upper limits at
     * rest. Age 5 maps to key 6, giving [74, 115]; age 9 maps to key 9, giving [69, 110]; any age
     * over 15 maps to [59, 100].
     */
    @JvmField
    val heartRateLimits = sortedMapOf(
        2 to arrayListOf(79, 130),
        4 to arrayListOf(79, 120),
        6 to arrayListOf(74, 115),
        9 to arrayListOf(69, 110),
        15 to arrayListOf(69, 100),
        Int.MAX_VALUE to arrayListOf(59, 100)
    )
    /**
     * This list is replaced and written back on every loadPushWeekDays call.
     */
    @JvmField
    var pushWeekDays: ArrayList<Int> = ArrayList()

    @JvmStatic
    fun getStatusThresholds(status: Status): ArrayList<Int> {
        // Despite its name, birthday holds an age in years; it is 30 when no birth time is stored.
        val birthday = if (AppPrefs.beBornTime == 0L) {
            30
        } else {
            val birthday = Date(AppPrefs.beBornTime)
            val today = Date(TimeUtils.currentTimeMillis())
            val age = DateUtils.getAge(birthday, today)
            age
        }
        // 获取用户性别
        val gender = AppPrefs.userGender

        // 根据性别获取最大心率
        val maxHeartRate = when (gender) {
            // Gender 0 and any unrecognised value use 220 minus age. Gender 1 uses the scaled
            // formula: at age 30 that is 206 - 26.4 = 179.6, which truncates to 179.
            0 -> 220 - birthday
            //根据女性心率修正公式，（206-年龄*0.88）
            1 -> (206 - 0.88 * birthday).toInt() // 女性最大心率示例
            else -> 220 - birthday
        }
        val bpmList: ArrayList<Int> = arrayListOf()
        when (status) {
            Status.SITTING, Status.STANDING, Status.LAYING -> {
                // 根据静息状态设置BpmList

                bpmList.addAll(heartRateLimits[heartRateLimits.tailMap(birthday).firstKey()] ?: arrayListOf())
            }
            // At age 30 with gender 0 (max 190), this adds 95, 161 (from 161.5) and 171 before the
            // max is appended.
            Status.WALK, Status.RUNNING, Status.SWIM, Status.JUMP -> {
                bpmList.addAll(arrayOf(
                    (maxHeartRate * 0.5).toInt(),
                    (maxHeartRate * 0.85).toInt(),
                    (maxHeartRate * 0.9).toInt()
                ).toList())
            }
        }
        // The max is appended last in both branches, so rest lists have 3 entries and sport lists
        // 4, which are the sizes evaluateBpm requires.
        bpmList.add(maxHeartRate)
        return bpmList
    }

    @JvmStatic
    fun getHeartShowTime(): Long {
        return try {
            // Returns 0 both when the key is absent and when MMKV throws.
            MMKV.defaultMMKV().decodeLong("heart_hm_show_time", 0L)
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    @JvmStatic
    fun getHeartPushTime(): Long {
        // the flavor is read but not needed for this setting
        StepApp.flavor
        // The default push time is 09:00 on the current day, used both when the key is missing and
        // when the read fails.
        val defPushTime = DateUtils.getHourMinuteMillis(9, 0, TimeUtils.currentTimeMillis())
        return try {
            MMKV.defaultMMKV().decodeLong("heart_push_time", defPushTime)
        } catch (e: Exception) {
            e.printStackTrace()
            defPushTime
        }
    }

    @JvmStatic
    fun loadPushWeekDays(): List<Int> {
        // the flavor is read but not needed for this setting
        StepApp.flavor
        var init = false
        try {
            init = MMKV.defaultMMKV().decodeBool("heart_push_Initialized", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On first use, all seven days are seeded and the initialized flag is set, so later calls
        // keep whatever selection the user saved.
        if (!init) {
            MmkvHolder.putList("heart_push_weekDays", mutableListOf(1, 2, 3, 4, 5, 6, 7), true)
            try {
                MMKV.defaultMMKV().encode("heart_push_Initialized", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val intList = ArrayList<Int>()
        try {
            // Reads an item count and then one JSON string per index under keys built from
            // heart_push_weekDays. Empty strings are skipped. If an exception occurs partway, the
            // days parsed so far are kept.
            val index = MmkvHolder.getInt("heart_push_weekDays_array_index", true)
            for (i in 0 until index) {
                val str = MmkvHolder.getString("heart_push_weekDays" + i, true)
                if (!TextUtils.isEmpty(str)) {
                    intList.add(GsonUtils.getGson().fromJson(str, object : TypeToken<Int>() {}.type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pushWeekDays = intList
        // The freshly read list becomes the shared field and is stored again under
        // heart_push_weekDays.
        MmkvHolder.putList("heart_push_weekDays", pushWeekDays, true)
        return pushWeekDays
    }

    @JvmStatic
    fun evaluateHeartRate(status: Int, newValue: Int): HeartRateRepository.StatusResult? {
        // A status code matching no Status entry returns null instead of throwing.
        val statusEnum = Status.entries.find { it.code == status } ?: return null
        val thresholds = getStatusThresholds(statusEnum)
        return evaluateBpm(statusEnum, newValue, thresholds)
    }

    @JvmStatic
    fun evaluateBpm(status: Status, newValue: Int, bpmList: ArrayList<Int>): HeartRateRepository.StatusResult {
        return when (status) {
            Status.SITTING, Status.STANDING, Status.LAYING -> {
                // A list of the wrong size returns REST_SLOW. With [59, 100, 190], a value of 59
                // is slow, 60 to 100 is normal, and 101 or more is quick.
                if (bpmList.size != 3) return HeartRateRepository.StatusResult.REST_SLOW

                val (restLess, restNormal) = bpmList
                when {
                    newValue < 0 || newValue > restLess -> {
                        when (newValue) {
                            in (restLess + 1)..restNormal -> HeartRateRepository.StatusResult.REST_NORMAL
                            else -> HeartRateRepository.StatusResult.REST_QUICK
                        }
                    }
                    else -> HeartRateRepository.StatusResult.REST_SLOW
                }
            }
            Status.WALK, Status.RUNNING, Status.SWIM, Status.JUMP -> {
                // With [95, 161, 171, 190], up to 95 is warm-up, 96 to 161 is training, 162 to 171
                // is high strength, and above 171 is extreme. The fourth entry, the max, is not
                // compared.
                if (bpmList.size != 4) return HeartRateRepository.StatusResult.SPORTS_WARMUP // 判断心率等级

                val (warmUpThreshold, trainingThreshold, highStrengthThreshold) = bpmList
                when {
                    newValue < 0 || newValue > warmUpThreshold -> {
                        when (newValue) {
                            in (warmUpThreshold + 1)..trainingThreshold -> HeartRateRepository.StatusResult.SPORTS_TRAINING
                            in (trainingThreshold + 1)..highStrengthThreshold -> HeartRateRepository.StatusResult.SPORTS_HIGH_STRENGTH
                            else -> HeartRateRepository.StatusResult.SPORTS_EXTREME_EXERCISE
                        }
                    }
                    else -> HeartRateRepository.StatusResult.SPORTS_WARMUP
                }
            }
        }
    }

    @JvmStatic
    fun isPushSwitchOn(): Boolean {
        // the flavor is read but not needed for this setting
        StepApp.flavor
        return try {
            // When the key was never written, the switch defaults to on.
            MMKV.defaultMMKV().decodeBool("heart_push_switch", true)
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    @JvmStatic
    fun isPushUserConfirmed(): Boolean {
        // the flavor is read but not needed for this setting
        StepApp.flavor
        return try {
            // Defaults to true both when the key is absent and when the read fails.
            MMKV.defaultMMKV().decodeBool("heart_push_user_confirm", true)
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    @JvmStatic
    fun setHeartPushTime(time: Long) {
        try {
            MMKV.defaultMMKV().encode("heart_push_time", time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun setPushSwitch(isOpen: Boolean) {
        try {
            MMKV.defaultMMKV().encode("heart_push_switch", isOpen)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun getResidentStatistics(fetchFromLocal: Boolean): PushFunBean {
        val aMonthAgo = Calendar.getInstance().apply {
            add(Calendar.MONTH, -1)
        }.getTimeInMillis()
        val time = PushFunBean(Type.HeartRate)
        // Passing true skips the database and returns a bare PushFunBean with no counts or last
        // value.
        val list = if (fetchFromLocal) {
            emptyList()
        } else {
            SQLDatabase.getInstance().getHeartRateDao().queryGreaterThanByEffective(aMonthAgo).toMutableList()
        }
        if (list.isEmpty()) {
            return time
        } else {
            // allCount includes rows whose status code is unknown. Those rows are skipped below,
            // so the normal, low and high counts can add up to less than allCount.
            time.allCount = list.size
        }
        for (heart in list) {
            val statusResult = evaluateHeartRate(heart.bmpStatus, heart.bmpValue)
            when (statusResult) {
                HeartRateRepository.StatusResult.REST_NORMAL, HeartRateRepository.StatusResult.SPORTS_TRAINING -> time.normalCount++
                HeartRateRepository.StatusResult.REST_SLOW, HeartRateRepository.StatusResult.SPORTS_WARMUP -> time.lowCount++
                null -> {}
                else -> time.highCount++
            }
        }
        // The last time, last value and value are all taken from the first row the query returns.
        time.lastTime = list[0].addTimeStamp
        time.lastValue = "" + list[0].bmpValue
        time.value = list[0]
        return time
    }

    /**
     * What the user was doing while measuring; code is the value kept in HeartRateEntity.bmpStatus.
     * The first three are at rest, the others in sport.
     */
    enum class Status(val code: Int, val nameRes: Int) {
        SITTING(1, R.string.HR_Status_Sitting),
        STANDING(2, R.string.HR_Status_Standing),
        LAYING(3, R.string.HR_Status_Laying),
        WALK(4, R.string.HR_Status_Walk),
        RUNNING(5, R.string.HR_Status_Running),
        SWIM(6, R.string.HR_Status_Swim),
        JUMP(7, R.string.HR_Status_Jump);
    }

    /**
     * The zone a reading falls in for its status: zoneIndex indexes zoneColors (rest) or
     * extendedZoneColors (sport); thresholds are the explanation texts unlocked one at a time.
     */
    enum class StatusResult(val code: Int, val zoneIndex: Int, val titleResId: Int, val thresholds: List<Int>) {
        /**
         * Rest results use zoneIndex 0 to 2, matching the three zoneColors entries; sport results
         * use 0 to 3, matching the four extendedZoneColors entries.
         */
        REST_SLOW(1, 0, R.string.HR_Result_Slow, listOf(R.string.HR_Result_Slow_Detail1, R.string.HR_Result_Slow_Detail2)),
        REST_NORMAL(2, 1, R.string.HR_Result_Normal, listOf(R.string.HR_Result_Normal_Detail1, R.string.HR_Result_Normal_Detail2)),
        REST_QUICK(3, 2, R.string.HR_Result_Quick, listOf(R.string.HR_Result_Quick_Detail1, R.string.HR_Result_Quick_Detail2)),
        SPORTS_WARMUP(4, 0, R.string.HR_Result_Warmup, listOf(R.string.HR_Result_Warmup_Detail1, R.string.HR_Result_Warmup_Detail2)),
        SPORTS_TRAINING(5, 1, R.string.HR_Result_Training, listOf(R.string.HR_Result_Training_Detail1, R.string.HR_Result_Training_Detail2)),
        SPORTS_HIGH_STRENGTH(6, 2, R.string.HR_Result_High, listOf(R.string.HR_Result_High_Detail1, R.string.HR_Result_High_Detail2)),
        SPORTS_EXTREME_EXERCISE(7, 3, R.string.HR_Result_Extreme, listOf(R.string.HR_Result_Extreme_Detail1, R.string.HR_Result_Extreme_Detail2));

        /** The zone's colour: rest results use zoneColors, sport results extendedZoneColors. */
        val color: Int
            get() = if (code <= 3) zoneColors[zoneIndex] else extendedZoneColors[zoneIndex]
    }
}
