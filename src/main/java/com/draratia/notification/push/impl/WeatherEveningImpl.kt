/*
 * Evening weather push processor: once the base selection approves a push entity, it gets the
 * current weather, trying the cache before the network. It then shows the evening weather
 * notification on the main thread, reports success or failure as an event, and records the push. A
 * click opens the weather details screen.
 */
package com.draratia.notification.push.impl

import android.util.Log
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.report.EventReport
import com.draratia.ui.activity.weather.WeatherParticularsActivity
import com.draratia.ui.activity.weather.repository.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notification.push.EveningWeatherNotification

/**
 * 天气推送 - 晚上推送
 */
class WeatherEveningImpl : BasePush() {

    override suspend fun selectPushEntity(source: Source, time: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.selectPushEntity(source, time)
        if (!pair.first) {
            return pair
        }
        // A true flag with a null entity returns the pair unchanged, so no notification is shown.
        val pl = pair.second ?: return pair

        val repo: WeatherRepository = WeatherRepository()
        // 先取缓存天气, 没有再从网络拉取
        val weather = WeatherRepository.getCachedWeatherCurrent() ?: repo.getCurWeatherFromNet()
        if (weather == null) {
            LogUtil.log(Log.ERROR, "weather null", "scpbOut_StepNotifyPush", false)
            EventReport.reportEventName("Push_Weather_Evening_Fail")
            // On failure the entity is kept but the flag becomes false, so the caller treats the
            // push as not sent.
            return false to pl
        }

        // The notification is built and shown on the main thread, and this function stays
        // suspended until that finishes.
        withContext(Dispatchers.Main) {
            EveningWeatherNotification(Ktx.app, weather)
                .showNotification(PushObject.WEATHER_EVENING, true, buildChannelId(pl, false), pl)
        }
        EventReport.reportEventName("Push_Weather_Evening_Success")

        recordPushScreen(pair.second?.id ?: 0, false)
        return pair
    }

    override fun getPushType2(): PushType {
        return PushObject.WEATHER_EVENING
    }

    override fun onNotificationClick(activity: androidx.appcompat.app.AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)
        WeatherParticularsActivity.start(activity, "Push")
        return true
    }

}
