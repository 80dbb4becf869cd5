/*
 * Builds the scan-food reminder push for one time slot on top of BasePush. selectPushEntity lets
 * the base class pick a PloyEntity. It then skips users who never used scan food and slots already
 * pushed today. Otherwise it builds the title and content from the entity's time window, shows the
 * push on the main dispatcher and records the screen. A wait timestamp is kept in MMKV: cancel
 * stamps it and reset clears it.
 */
package com.draratia.notification.push.impl

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.draratia.business.pribenia.PribeNiaScanActivity
import com.draratia.business.pribenia.ScanFoodNotifyHelper
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.tencent.mmkv.MMKV
import app.storage.MmkvHolder
import time.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScanFoodImpl(val timeSlot:Int/*0:早餐，1：中餐，2：晚餐*/) : BasePush() {
    /**
     * Loaded once per instance from an MMKV key built from the class simple name; any exception
     * while reading falls back to 0.
     */
    private var waitTime: Long = try {
        MMKV.defaultMMKV().decodeLong(javaClass.simpleName + "_wait_supplement")
    }catch (e: Exception){
        e.printStackTrace()
        0L
    }
    override fun cancelNotification() {
        super.cancelNotification()
        // After the base cancel, the mute flag is cleared and the moment of cancelling becomes the
        // new wait time.
        this.setWaitSuppleMute(false)
        this.setWaitTime(TimeUtils.currentTimeMillis())
    }

    /**
     * The in-memory value is updated first, so it still holds when the MMKV write throws and only
     * the stack trace is printed.
     */
    fun setWaitTime(time:Long){
        waitTime = time
        try {
            MMKV.defaultMMKV().encode(javaClass.simpleName + "_wait_supplement", waitTime)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun resetPushState() {
        super.resetPushState()
        setWaitTime(0)
    }

    override suspend fun selectPushEntity(source: Source, time: Long): Pair<Boolean, PloyEntity?> {
        val superResult = super.selectPushEntity(source, time)
        if (superResult.first.not()){
            return superResult
        }
        val poly = superResult.second?:return superResult
        // Both early returns below pass the base result on unchanged, so the caller still gets
        // true and the entity although nothing is shown here.
        if (MmkvHolder.getBoolean("hadUsedScanFood",false,replace = false).not()){
            return superResult
        }
        // The last push day is kept per slot, e.g. under the key scanFoodPushLastTime1 for slot 1,
        // and is compared as a yyyy-MM-dd string with today's date.
        val todayPushTime = MmkvHolder.getStringOrEmpty("scanFoodPushLastTime"+timeSlot, false)
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val todayFormat = sdf.format(Date(System.currentTimeMillis()))
        if (todayPushTime==todayFormat){
            return superResult
        }
        val startTime = poly.startTime
        val endTime = poly.endTime
        val notify = ScanFoodNotifyHelper.instance
        val t1t2 = notify.getTitleAndContent(timeSlot, startTime, endTime)
        withContext(Dispatchers.Main) {
            scanFoodExecuteBlock(poly, t1t2)
        }
        this.recordPushScreen(poly.id, false)
        return Pair(true, poly)
    }

    override fun getPushType2(): PushType {
        // Slots 0 and 1 map to morning and afternoon; any other value, such as 2 or 5, falls
        // through to the night type.
        return when(timeSlot){
            0 ->{
                PushObject.ScanFoodMorning
            }
            1 ->{
                PushObject.ScanFoodAfternoon
            }
            else ->{
                PushObject.ScanFoodNight
            }
        }
    }

    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)
        PribeNiaScanActivity.start(activity)
        return true
    }
}
