/*
 * Builds a combined push for the given PushType that pairs today's weather with one rotating
 * content item. selectPushEntity runs the base selection and fetches weather from the network.
 * getFunction then chooses an item from lazyTips using cachedText, and WeatherCombinationLambda on
 * the main thread produces the final result. cachedText is restored from MMKV under a key tied to
 * the push type.
 */
package com.draratia.notification.push.impl

import android.util.Log
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.frame.work.ext.util.LogUtil
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.weather.repository.WeatherRepository
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherCombinationImpl(val pushType: PushType) : BasePush() {

    val weatherRepo = WeatherRepository()

    var cachedText =
        try {
            // The fixed prefix plus funName gives each push type its own stored value. A missing
            // value or a read error yields an empty string.
            val key = "WeatherTodayCombinationImpl" + "_Fun_" + pushType.funName
            MMKV.defaultMMKV().decodeString(key) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    override fun getPushType2(): PushType = pushType

    /** The contents that the combined push rotates through, beside the weather. */
    val lazyTips by lazy {
        arrayListOf(
            PushObject.REPORT.funName, PushObject.ExerciseCourses.funName, PushObject.Youtube.funName,
            PushObject.SCIENCE.funName, PushObject.HealthFaq.funName
        )
    }

    override suspend fun selectPushEntity(source: Source, lastPushTime: Long): Pair<Boolean, PloyEntity?> {
        val response = super.selectPushEntity(source, lastPushTime)
        // A refusal from the base class is returned unchanged, before any network call.
        if (!response.first) return response

        val entity = response.second ?: return response
        val weatherToday = weatherRepo.getCurWeatherFromNet()
        // A failed weather fetch is logged, reported as a failure event, and suppresses this push.
        if (weatherToday == null) {
            LogUtil.log(Log.ERROR, "weather null", "scpbOut_StepNotifyPush", false)
            EventReport.logEvent("Push_Weather_Morning_Fail")
            return false to entity
        }

        // When getFunction finds no item, nothing is pushed.
        val data = getFunction(this, cachedText, lazyTips) ?: return false to entity

        // Whatever the lambda returns on the main thread becomes the selection result.
        return withContext(Dispatchers.Main) {
            WeatherCombinationLambda(data, this@WeatherCombinationImpl, entity, response).invoke(this)
        }
    }

    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)
        // The activity must be a MainBaseActivity, since the cast throws for any other type.
        return handleClick(activity as MainBaseActivity, intent)
    }
}
