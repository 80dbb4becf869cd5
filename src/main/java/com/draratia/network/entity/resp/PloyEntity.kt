/*
 * Holds one push strategy read by Gson and decides, from the days since first install, whether it
 * is in effect and whether it may hang today. Each check parses its config string once per
 * instance and caches the resulting list. isHang also keeps a daily hang counter and a last hang
 * time, persisted under the two companion keys. Both are zeroed when the stored time is no longer
 * today, and every successful hang increments and stores the counter.
 */
package com.draratia.network.entity.resp

import android.text.TextUtils
import collections.CollectionUtils
import com.frame.work.ext.util.LogUtil
import com.tencent.mmkv.MMKV
import com.google.gson.annotations.SerializedName
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils

data class PloyEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("show_expire")
    val showExpire: Int,
    @SerializedName("push_type")
    val pushType: Int,
    @SerializedName("start_time")
    var startTime: Long,
    @SerializedName("end_time")
    var endTime: Long,
    @SerializedName("is_hang")
    var isHang: Int,
    @SerializedName("screen_status")
    val screenStatus: Int,
    @SerializedName("light_screen")
    val lightScreen: Int,
    @SerializedName("need_sound")
    val needSound: Int,
    @SerializedName("need_vibrate")
    val needVibrate: Int,
    @SerializedName("mask_return_key")
    val maskReturnKey: Int,
    @SerializedName("close_pop_window")
    val closePopWindow: Int,
    @SerializedName("use_ac")
    val useAc: Int,
    @SerializedName("first_day_effect")
    val firstDayEffect: Int,
    @SerializedName("other_show_expire")
    val otherShowExpire: Int,
    @SerializedName("pre_load_ad")
    val preLoadAd: Int,


    @SerializedName("update_time")
    val updateTime: Int = 0,

    /**
     * 60-70-10;8-20-999
     * 表示第60天到70天，一天最多挂10次推送
     * 第8天到20天，一天最多挂999次推送
     * 都是闭区间
     */
    @SerializedName("hang_conf")
    val hangConf: String?,

    /**
     * 8-80;120-250
     * 表示第8天到第80天生效，第120天到250天生效
     * 结束天不包含，结束天为999表示不限
     */
    @SerializedName("effect_conf")
    val effectConf: String?,

    @SerializedName("notice_expire")
    val noticeExpire: Int = 0,
    @SerializedName("notice_count")
    val noticeCount: Int = 0,
    @SerializedName("push_group")
    val pushGroup: String?,

    @SerializedName("unlock_supple")
    val unlockSupple: Int, //是否需要解锁补漏
    @SerializedName("supple_notice_expire")
    val suppleNoticeExpire: Int = 0,
    @SerializedName("supple_notice_count")
    val suppleNoticeCount: Int = 0
) {

    // Parsed effectConf ranges, built on the first isEffect call and then reused by this instance.
    private var effectConfList: ArrayList<EffectConf>? = null

    // Parsed hangConf entries, built on the first isHang call and then reused by this instance.
    private var hangConfList: ArrayList<HangConf>? = null
    /**
     * Reloaded from the shared stored value at each isHang call, so every instance sees the
     * current daily count.
     */
    private var todayHangCount: Int = MmkvHolder.getInt(PRE_KEY_HANG_COUNT, true)
    // Time of the last successful hang, compared with today to decide whether the counter must be
    // reset.
    private var lastHangTime: Long = MmkvHolder.getLong(PRE_KEY_HANG_TIME, true)

    fun isHang(): Boolean {
        if (this.hangConf == null) {
            return false
        }
        val today = TimeUtils.getTodayDate()
        val firstDate = AppPrefs.getAppFirstInstallTime()
        // Here the install day counts as day 1, while isEffect counts it as day 0.
        val curDay = DateUtils.countDaysAbs(today, firstDate) + 1 //第一天算0

        if (hangConfList == null) {
            val confs = this.hangConf.split(";")
            hangConfList = ArrayList()
            for (c in confs) {
                try {
                    val conf = c.split("-")
                    // For "60-70-10;8-20-999" this adds HangConf(60,70,10) and HangConf(8,20,999);
                    // a segment with fewer than three parts or a non-numeric part is dropped
                    // silently.
                    hangConfList!!.add(HangConf(conf[0].toInt(), conf[1].toInt(), conf[2].toInt()))
                } catch (ignore: Exception) {
                }
            }
        }

        todayHangCount = MmkvHolder.getInt(PRE_KEY_HANG_COUNT, true)
        lastHangTime = MmkvHolder.getLong(PRE_KEY_HANG_TIME, true)
        //检查表中时间是否还是同一天
        val nowDay = TimeUtils.getTodayDate()
        // A stored time from an earlier day means the counter belongs to that day, so both values
        // are zeroed and written back before the limit check.
        if (!DateUtils.isSameDayOfMillis(lastHangTime, nowDay)) {
            lastHangTime = 0
            todayHangCount = 0
            setLastHangTime(lastHangTime)
            setTodayHangCount(todayHangCount)
        }

        //处理代码, 判断当天天数是否在哪个范围内, 如果不在, 就直接return false
        val tempConfig = hangConfList?.filter { curDay in (it.startDay..it.endDay) }
        // Ranges are inclusive at both ends; when no range covers today the strategy cannot hang
        // and the counter is left as it is.
        if (tempConfig != null && tempConfig.isEmpty()) {
            return false
        }
        // When several ranges overlap, CollectionUtils.pickOrNull decides whose count applies.
        val curConf = tempConfig?.let { CollectionUtils.pickOrNull(it) }
        //找出当天的总计数
        val cf = curConf?.count ?: 0
        // Example: with a count of 10 and 9 hangs used today, this returns true and stores 10; the
        // next call compares 10 > 10 and returns false.
        if (cf > todayHangCount) {
            todayHangCount++
            setTodayHangCount(todayHangCount)
            setLastHangTime(TimeUtils.getTodayDate())
            LogUtil.log(
                6,
                "can hang ，use count $todayHangCount,all count $cf",
                "scpbOut_StepNotifyPush",
                false
            )
            return true
        }
        return false
    }


    // The field is updated before the write, so if encode throws, the exception is printed and
    // swallowed and the in-memory value stays updated.
    private fun setTodayHangCount(todayHangCount: Int) {
        this.todayHangCount = todayHangCount
        try {
            MMKV.defaultMMKV().encode(PRE_KEY_HANG_COUNT, todayHangCount)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    // Follows the same pattern as setTodayHangCount, applied to the last hang time.
    private fun setLastHangTime(lastHangTime: Long) {
        this.lastHangTime = lastHangTime
        try {
            MMKV.defaultMMKV().encode(PRE_KEY_HANG_TIME, lastHangTime)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }


    fun isEffect(): Boolean {
        // A missing or empty effectConf places no day restriction on the strategy.
        if (TextUtils.isEmpty(effectConf) || effectConf == null) {
            return true
        }
        val today = TimeUtils.getTodayDate()
        val firstDate = AppPrefs.getAppFirstInstallTime()
        // No +1 here, so the install day is day 0.
        val curDay = DateUtils.countDaysAbs(today, firstDate)
        if (effectConfList == null) {
            val confs = this.effectConf.split(";")
            effectConfList = ArrayList()
            for (c in confs) {
                try {
                    val conf = c.split("-")
                    // Segments without a dash are skipped, and any parts after the second are
                    // ignored.
                    if (conf.size > 1) {
                        effectConfList!!.add(EffectConf(conf[0].toInt(), conf[1].toInt()))
                    }
                } catch (ignore: Exception) {
                }
            }
        }
        try {
            // If no segment parsed, the list is empty and the strategy counts as effective.
            if (effectConfList?.isEmpty() == true) {
                return true
            } else {
                // The end day is exclusive: with 8-80, day 79 matches and day 80 does not, and 999
                // removes the upper bound.
                return effectConfList?.any { it.startDay <= curDay && (it.endDay > curDay || it.endDay == 999) }
                    ?: false
            }
        } catch (ignore: Exception) {
        }
        return true
    }


    // These keys are fixed constants, so the daily hang count is shared by every PloyEntity
    // instead of being kept per id.
    companion object {
        private const val PRE_KEY_HANG_COUNT = "PloyEntity_Hang_Count"
        private const val PRE_KEY_HANG_TIME = "PloyEntity_Hang_LastTIme"
    }

}
