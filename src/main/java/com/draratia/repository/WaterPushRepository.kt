/*
 * Holds the water-drinking reminder settings. drinkTime is read from MMKV when the object is first
 * initialized, falling back to the built-in window when nothing is stored. drinkIntervals lists
 * the allowed reminder intervals in minutes.
 */
package com.draratia.repository

import com.google.gson.reflect.TypeToken
import com.draratia.StepApp
import com.draratia.model.DrinkTime
import com.tencent.mmkv.MMKV
import app.storage.MmkvHolder
import app.storage.DateUtils
import time.TimeUtils

object WaterPushRepository {

    /**
     * The value is read once at initialization; later assignments change only this field.
     */
    @JvmField
    var drinkTime: DrinkTime = MmkvHolder.getObject(
        "key_water_drink_time",
        object : TypeToken<DrinkTime>() {},
        false
    ) {
        // The default window of LazyInitializer: 08:00 to 20:00, every 120 minutes.
        DrinkTime(DateUtils.toHourMinuteMillis(8, 0, TimeUtils.now()), DateUtils.toHourMinuteMillis(20, 0, TimeUtils.now()), 120)
    }

    /*
    生效的推送时间(15,30,60,90,120,150)
     */
    @JvmField
    val drinkIntervals = listOf(15, 30, 60, 90, 120, 150)

    /**
     * 是否在是弹窗里选择过
     */
    @JvmStatic
    fun isUserConfirmed(): Boolean {
        // the flavor is read but not needed for this setting
        StepApp.flavor
        // A missing key or a failed read both count as confirmed.
        return try {
            MMKV.defaultMMKV().decodeBool("water_push_user_confirm", true)
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }
}
