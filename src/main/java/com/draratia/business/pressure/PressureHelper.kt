/*
 * Maps blood pressure readings to levels, colours and tip text, stores the pressure reminder
 * settings in MMKV, and summarises the last month of stored readings. classifyEntity combines both
 * values of one BloodPressureEntity into a level plus a strong and a pale colour.
 * getResidentStatistics runs it over each row from the local database to fill the normal, high and
 * low counts of a PushFunBean. The reminder getters and setters share MMKV keys: setPushTime and
 * setPushEnabled write the values that getPushTime, getRemindTime and isPushEnabled read back,
 * with defaults when nothing is stored or the read throws. getPushWeekDays seeds the weekday list
 * once, then reloads it into pushWeekDays.
 */
package com.draratia.business.pressure

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.storage.DateUtils
import app.storage.MmkvHolder
import app.typetoken.IntegerTypeToken
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.BloodPressureEntity
import com.draratia.model.PushFunBean
import com.draratia.model.Type
import com.tencent.mmkv.MMKV
import time.TimeUtils
import java.util.Calendar

object PressureHelper {

    /**
     * Last weekday list loaded by getPushWeekDays; it is replaced by a new list on each call, so
     * it stays empty until that method has run once.
     */
    @JvmField
    var pushWeekDays: ArrayList<Int> = ArrayList()

    /**
     * Strong colour per level, resolved once from StepApp.instance when the object is first
     * touched, so the application instance must exist before any member here is used. The classify
     * methods read it with !!, so every level they return needs an entry.
     */
    @JvmField
    val levelColors = mapOf(
        PressureRepository.PressureLevel.LOW to ContextCompat.getColor(StepApp.instance, R.color.color_pressure_low),
        PressureRepository.PressureLevel.NORMAL to ContextCompat.getColor(StepApp.instance, R.color.color_pressure_normal),
        PressureRepository.PressureLevel.HIGH to ContextCompat.getColor(StepApp.instance, R.color.color_pressure_small_high),
        PressureRepository.PressureLevel.HIGH1 to ContextCompat.getColor(StepApp.instance, R.color.color_pressure_high1),
        PressureRepository.PressureLevel.HIGH2 to ContextCompat.getColor(StepApp.instance, R.color.color_pressure_high2),
        PressureRepository.PressureLevel.HIGH3 to ContextCompat.getColor(StepApp.instance, R.color.color_pressure_high3)
    )

    /**
     * Paler variant of each level colour, returned as the third value by classifyEntity and read
     * with !! in the same way.
     */
    @JvmField
    val levelShallowColors = mapOf(
        PressureRepository.PressureLevel.LOW to ContextCompat.getColor(StepApp.instance, R.color.color_pressure_low_shallow),
        PressureRepository.PressureLevel.NORMAL to ContextCompat.getColor(StepApp.instance, R.color.color_pressure_normal_shallow),
        PressureRepository.PressureLevel.HIGH to ContextCompat.getColor(StepApp.instance, R.color.color_pressure_small_high_shallow),
        PressureRepository.PressureLevel.HIGH1 to ContextCompat.getColor(StepApp.instance, R.color.color_pressure_high1_shallow),
        PressureRepository.PressureLevel.HIGH2 to ContextCompat.getColor(StepApp.instance, R.color.color_pressure_high2_shallow),
        PressureRepository.PressureLevel.HIGH3 to ContextCompat.getColor(StepApp.instance, R.color.color_pressure_high3_shallow)
    )

    /**
     * Grades the systolic value alone, testing the extremes first; the ranges are inclusive, so
     * 120 and 129 both give HIGH, 180 gives HIGH2 and 181 gives HIGH3, each paired with its colour
     * from levelColors.
     */
    fun classifySystolic(systolic: Int): Pair<PressureRepository.PressureLevel, Int> {
        return when {
            systolic > 180 -> {
                PressureRepository.PressureLevel.HIGH3 to levelColors[PressureRepository.PressureLevel.HIGH3]!!
            }

            systolic < 90 -> {
                PressureRepository.PressureLevel.LOW to levelColors[PressureRepository.PressureLevel.LOW]!!
            }

            systolic in 90..119 -> {
                PressureRepository.PressureLevel.NORMAL to levelColors[PressureRepository.PressureLevel.NORMAL]!!
            }

            systolic in 120..129 -> {
                PressureRepository.PressureLevel.HIGH to levelColors[PressureRepository.PressureLevel.HIGH]!!
            }

            systolic in 130..139 -> {
                PressureRepository.PressureLevel.HIGH1 to levelColors[PressureRepository.PressureLevel.HIGH1]!!
            }

            systolic in 140..180 -> {
                PressureRepository.PressureLevel.HIGH2 to levelColors[PressureRepository.PressureLevel.HIGH2]!!
            }

            else -> {
                PressureRepository.PressureLevel.HIGH3 to levelColors[PressureRepository.PressureLevel.HIGH3]!!
            }
        }
    }

    /**
     * Grades the diastolic value alone; branches are tried top to bottom and the first match wins,
     * so for example 59 gives LOW, 85 gives HIGH1, 120 gives HIGH2 and 121 gives HIGH3.
     */
    fun classifyDiastolic(diastolic: Int): Pair<PressureRepository.PressureLevel, Int> {
        return when {
            diastolic > 120 -> {
                PressureRepository.PressureLevel.HIGH3 to levelColors[PressureRepository.PressureLevel.HIGH3]!!
            }

            diastolic < 60 -> {
                PressureRepository.PressureLevel.LOW to levelColors[PressureRepository.PressureLevel.LOW]!!
            }

            diastolic in 60..79 -> {
                PressureRepository.PressureLevel.NORMAL to levelColors[
                    PressureRepository.PressureLevel.NORMAL
                ]!!
            }

            diastolic in 60..79 -> {
                PressureRepository.PressureLevel.HIGH to levelColors[PressureRepository.PressureLevel.HIGH]!!
            }

            diastolic in 80..89 -> {
                PressureRepository.PressureLevel.HIGH1 to levelColors[
                    PressureRepository.PressureLevel.HIGH1
                ]!!
            }

            diastolic in 90..120 -> {
                PressureRepository.PressureLevel.HIGH2 to levelColors[
                    PressureRepository.PressureLevel.HIGH2
                ]!!
            }

            else -> {
                PressureRepository.PressureLevel.HIGH3 to levelColors[
                    PressureRepository.PressureLevel.HIGH3
                ]!!
            }
        }
    }

    /**
     * Grades a whole reading by both values, so one out-of-range value outweighs a normal one; the
     * result holds the level, its strong colour and its pale colour.
     */
    fun classifyEntity(blood: BloodPressureEntity): Triple<PressureRepository.PressureLevel, Int, Int> {
        // 1. 特殊情况：收缩压 > 180 或 舒张压 > 120 直接返回高压
        if (blood.diastole > 120 || blood.contract > 180) {
            // Example: a systolic value of 185 with a diastolic value of 70 returns HIGH3 here,
            // before the low check runs, because the high extremes are tested first.
            return Triple(
                PressureRepository.PressureLevel.HIGH3,
                levelColors[PressureRepository.PressureLevel.HIGH3]!!,
                levelShallowColors[PressureRepository.PressureLevel.HIGH3]!!
            )
        }

        // 2. 低血压检测：收缩压/舒张压中任一低于阈值即为低压
        if (blood.diastole < 60 || blood.contract < 90) {
            // Example: a systolic value of 85 with a diastolic value of 70 ends here because the
            // systolic value is under 90, even though the diastolic value is normal.
            return Triple(
                PressureRepository.PressureLevel.LOW,
                levelColors[PressureRepository.PressureLevel.LOW]!!,
                levelShallowColors[PressureRepository.PressureLevel.LOW]!!
            )
        }

        // By this point diastole lies in 60..120 and contract in 90..180. NORMAL and HIGH both
        // require diastole 60..79, so any higher diastolic value falls through to the later
        // branches.
        return when {
            // 正常血压：舒张压 60~79 且 收缩压 90~119
            blood.diastole in 60..79 && blood.contract in 90..119 -> {
                Triple(
                    PressureRepository.PressureLevel.NORMAL,
                    levelColors[PressureRepository.PressureLevel.NORMAL]!!,
                    levelShallowColors[PressureRepository.PressureLevel.NORMAL]!!
                )
            }

            // 偏高压判定：
            // - 舒张压 60~79 且 收缩压 120~129
            blood.diastole in 60..79 && blood.contract in 120..129 -> {
                Triple(
                    PressureRepository.PressureLevel.HIGH,
                    levelColors[PressureRepository.PressureLevel.HIGH]!!,
                    levelShallowColors[PressureRepository.PressureLevel.HIGH]!!
                )
            }

            // 中度高压判定：
            // - 舒张压 90~120 或 收缩压 140~180
            blood.diastole in 90..120 || blood.contract in 140..180 -> {
                // HIGH2 is tested before HIGH1, so a systolic value of 135 with a diastolic value
                // of 95 becomes HIGH2 although 135 alone would give HIGH1; a systolic value of 145
                // with a diastolic value of 70 also lands here through the systolic range.
                Triple(
                    PressureRepository.PressureLevel.HIGH2,
                    levelColors[PressureRepository.PressureLevel.HIGH2]!!,
                    levelShallowColors[PressureRepository.PressureLevel.HIGH2]!!
                )
            }

            // 轻度高压判定：
            // - 舒张压 80~89 或 收缩压 130~139
            blood.diastole in 80..89 || blood.contract in 130..139 -> {
                // Example: a systolic value of 125 with a diastolic value of 85 misses NORMAL and
                // HIGH because 85 is above 79, misses HIGH2, and matches here on diastole 80..89.
                Triple(
                    PressureRepository.PressureLevel.HIGH1,
                    levelColors[PressureRepository.PressureLevel.HIGH1]!!,
                    levelShallowColors[PressureRepository.PressureLevel.HIGH1]!!
                )
            }

            // 其他情况默认重度高压
            else -> {
                Triple(
                    PressureRepository.PressureLevel.HIGH3,
                    levelColors[PressureRepository.PressureLevel.HIGH3]!!,
                    levelShallowColors[PressureRepository.PressureLevel.HIGH3]!!
                )
            }
        }
    }

    /**
     * 各个等级对应的提示文案资源ID
     */
    @JvmField
    val levelTexts = mapOf(
        PressureRepository.PressureLevel.LOW to Pair(
            R.string.App_low_Title,
            listOf(
                R.string.App_low_Content,
                R.string.App_low_Content1,
                R.string.App_low_Content2,
                R.string.App_low_Content3
            )
        ),
        PressureRepository.PressureLevel.NORMAL to Pair(
            R.string.App_normal_Title,
            listOf(
                R.string.App_normal_Content,
                R.string.App_normal_Content1,
                R.string.App_normal_Content2,
                R.string.App_normal_Content3
            )
        ),
        PressureRepository.PressureLevel.HIGH to Pair(
            R.string.App_high_Title,
            listOf(
                R.string.App_high_Content,
                R.string.App_high_Content1,
                R.string.App_high_Content2,
                R.string.App_high_Content3
            )
        ),
        PressureRepository.PressureLevel.HIGH1 to Pair(
            R.string.App_levelone_Title,
            listOf(
                R.string.App_levelone_Content,
                R.string.App_levelone_Content1,
                R.string.App_levelone_Content2,
                R.string.App_levelone_Content3
            )
        ),
        PressureRepository.PressureLevel.HIGH2 to Pair(
            R.string.App_Secondary_Title,
            listOf(
                R.string.App_Secondary_Content,
                R.string.App_Secondary_Content1,
                R.string.App_Secondary_Content2,
                R.string.App_Secondary_Content3
            )
        ),
        PressureRepository.PressureLevel.HIGH3 to Pair(
            R.string.App_severehypertension_Title,
            listOf(
                R.string.App_severehypertension_Content,
                R.string.App_severehypertension_Content1,
                R.string.App_severehypertension_Content2,
                R.string.App_severehypertension_Content3
            )
        )
    )

    /**
     * 构建血压等级提示文案
     *
     * @param context 上下文，为空时返回空字符串
     * @param level 血压等级（PressureLevel枚举）
     * @return 拼接后的血压提示文案，用中间点分隔连接
     */
    fun buildLevelTips(context: Context?, level: PressureRepository.PressureLevel): String {
        // 参数校验，防止上下文为空导致异常
        context ?: return ""
        // 遍历构建完整的血压提示文案
        var result = ""
        // Appends the string for each id in level.textIds, putting a middle dot between them;
        // three ids give "A·B·C" with no trailing dot, and an empty id list gives an empty string.
        level.textIds.forEachIndexed { index, resId ->
            result += context.getString(resId)
            // 除最后一项外都添加中间点分隔符
            if (index != level.textIds.size - 1) {
                result += "·"
            }
        }
        return result
    }

    /**
     * 获取上次显示的时间
     *
     * @return 时间戳，单位毫秒
     */
    fun getLastShowTime(): Long {
        var timestamp = 0L
        try {
            // Stored in milliseconds under pressure_hm_show_time; a missing key or a failed read
            // yields 0.
            timestamp = MMKV.defaultMMKV().decodeLong("pressure_hm_show_time", 0L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return timestamp
    }

    /** The reminder time the user saved; 0 while none was saved. */
    fun getRemindTime(): Long = try {
        // Shares the pressure_push_time key with getPushTime and setPushTime but defaults to 0
        // instead of 8:00, so callers can tell whether a time was ever saved.
        MMKV.defaultMMKV().decodeLong("pressure_push_time", 0L)
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }

    /** 获取推送时间（默认早上8:00） */
    fun getPushTime(): Long {
        StepApp.flavor
        // Default used when no time is stored or the read throws: the 8:00 value that
        // DateUtils.toHourMinuteMillis derives from the current time, recomputed on each call.
        val dateTimeFormat =
            DateUtils.toHourMinuteMillis(8, 0, TimeUtils.now())
        return try {
            MMKV.defaultMMKV().decodeLong("pressure_push_time", dateTimeFormat)
        } catch (e: Exception) {
            e.printStackTrace()
            dateTimeFormat
        }
    }

    /**
     * 获取推送周期（默认一周7天）
     *
     * @return 推送的周期天数列表
     */
    fun getPushWeekDays(): List<Int> {
        StepApp.flavor

        // 判断是否已初始化推送设置
        val isInitialized = try {
            MMKV.defaultMMKV().decodeBool("pressure_push_Initialized", false)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // 如果未初始化，设置默认周期（1~7）并标记已初始化
        if (!isInitialized) {
            // Seeds all seven days only while the flag below is unset, so later calls do not
            // overwrite a list saved afterwards.
            MmkvHolder.putList(
                "pressure_push_weekDays",
                listOf(1, 2, 3, 4, 5, 6, 7),
                true
            )
            try {
                // If this write throws, the flag stays false and the next call seeds the default
                // list again.
                MMKV.defaultMMKV().encode("pressure_push_Initialized", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 尝试读取缓存数据
        val weekDayArray = ArrayList<Int>()
        // Reads the list back through the count stored under pressure_push_weekDays_array_index
        // and one JSON string per index, stored under pressure_push_weekDays followed by the
        // index. Empty entries are skipped, and an exception keeps whatever was parsed before it.
        try {
            // 获取存储的数组数量
            val count = MmkvHolder.getInt(
                "pressure_push_weekDays_array_index", true
            )
            // 逐个读取存储的JSON字符串并反序列化为Integer对象
            for (i in 0..<count) {
                val source = MmkvHolder.getString("pressure_push_weekDays" + i, true)
                if (!TextUtils.isEmpty(source)) {
                    weekDayArray.add(
                        GsonUtils.getGson()
                            .fromJson<Int>(source, IntegerTypeToken().type)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The parsed list becomes the cached field and is written back under the same key before
        // it is returned.
        pushWeekDays = weekDayArray
        MmkvHolder.putList(
            "pressure_push_weekDays",
            weekDayArray,
            true
        )
        return pushWeekDays

    }


    /** 获取推送开关状态 */
    fun isPushEnabled(): Boolean {
        StepApp.flavor
        return try {
            // A missing key or a failed read counts as enabled; setPushEnabled writes this key.
            MMKV.defaultMMKV().decodeBool("pressure_push_switch", true)
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * 获取推送确认状态
     *
     * @return 是否已确认推送
     */
    fun isPushConfirmed(): Boolean {
        StepApp.flavor
        return try {
            // Like isPushEnabled, defaults to true when the key is missing or the read throws.
            MMKV.defaultMMKV().decodeBool("pressure_push_confirm", true)
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /** 设置推送时间 */
    fun setPushTime(timestamp: Long) {
        try {
            // Failures are only logged, so the caller cannot tell that the time was not saved;
            // getPushTime and getRemindTime read this key.
            MMKV.defaultMMKV().encode("pressure_push_time", timestamp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 设置推送开关 */
    fun setPushEnabled(enabled: Boolean) {
        try {
            // Errors are logged and swallowed; isPushEnabled reads this key back.
            MMKV.defaultMMKV().encode("pressure_push_switch", enabled)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 获取最近一个月的血压数据统计信息
     *
     * @param isLoginUser true 时不查询本地数据库，false 时查询本地数据库
     * @return PushFunBean 推送功能数据对象，包含统计信息和最新血压数据
     */
    suspend fun getResidentStatistics(isLoginUser: Boolean): PushFunBean {
        // 计算最近一个月的开始时间
        val calendar = Calendar.getInstance()
        // The start is the same day of the previous month at the current time of day; Calendar
        // clamps the day when that month is shorter.
        calendar.add(Calendar.MONTH, -1)
        val startTime = calendar.getTimeInMillis()
        // 初始化推送功能数据对象
        val pushFunBean = PushFunBean(Type.Pressure)
        // 获取血压数据（isLoginUser 为 false 时从本地数据库获取）
        val bloodPressures =
            if (isLoginUser) {
                // A logged-in user gets an empty list, so the bean is returned with only its type
                // and its default counts.
                emptyList()
            } else {
                ArrayList(
                    SQLDatabase.getInstance().getBloodPressureDao()
                        .queryGreaterThanByEffective(startTime)
                )
            }
        // 如果数据为空，直接返回空的推送数据对象
        if (bloodPressures.isEmpty()) {
            return pushFunBean
        }
        // 设置总数量
        pushFunBean.allCount = bloodPressures.size
        // 统计正常和异常数量
        for (item in bloodPressures) {
            // Each reading counts once: NORMAL as normal, a level whose sortKey exceeds 30 as
            // high, and any other level as low.
            val level = PressureHelper.classifyEntity(item)
            if (level.first == PressureRepository.PressureLevel.NORMAL)
                pushFunBean.normalCount += 1
            else if (level.first.sortKey > 30)
                pushFunBean.highCount += 1
            else pushFunBean.lowCount += 1
        }
        // 设置最新血压数据的时间和脉搏值
        pushFunBean.lastTime = bloodPressures[0].addTimeStamp
        pushFunBean.lastValue = bloodPressures[0].pulse.toString()
        pushFunBean.value = bloodPressures[0]
        return pushFunBean
    }

}
