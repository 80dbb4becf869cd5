package com.draratia.notification.push.impl

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.frame.work.ext.util.LogUtil2
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.report.EventReport
import com.draratia.ui.activity.weather.WeatherParticularsActivity
import com.draratia.ui.activity.weather.repository.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 天气推送 - 晚上推送
 */
class WeatherEveningImpl : BasePush() {

    override suspend fun execute(source: Source, time: Long): Pair<Boolean, PloyEntity?> {
        // The base check decides whether this push may run; when it refuses, its result is
        // returned unchanged so no weather is fetched.
        val pair = super.execute(source, time)
        if (!pair.first) {
            return pair
        }
        val pl = pair.second ?: return pair

        val repo: WeatherRepository = WeatherRepository()
        // 先取缓存天气, 没有再从网络拉取
        val weather = WeatherRepository.getCachedWeatherCurrent() ?: repo.getCurWeatherFromNet()
        // Cache and network both empty: the push is reported as failed but the policy entity is
        // still returned so the caller can see which item it was.
        if (weather == null) {
            LogUtil2.log(6, "weather null", "scpbOut_StepNotifyPush", false)
            EventReport.reportEventName("Push_Weather_Evening_Fail")
            return false to pl
        }

        withContext(Dispatchers.Main) {
            val activity = ActivityManager.getInstance().currentActivity()
            // With no usable foreground activity the push goes out as a system notification with a
            // blank image; otherwise it is shown as an in-app scene over that activity.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                val empty = createBlankBmp()
                StepNotifyPush.showWeather() {
                    it?.setWeatherImg(empty)
                    it?.contentId = pl.id
                    it?.source = getPushType2()
                    // 发送通知
                    NotificationMgr.showNotification(it)
                    // 预加载内容页
                    StepPushNotifyDialog.newInstance(it)
                    // 展现事件上报
                    NotificationMgr.reportNotificationEvent(it?.source, it?.contentId, NotificationEvent.SHOW)
                }
            } else {
                val sharedImageA = SharedImageA()
                sharedImageA.self = weather
                sharedImageA.push = this@WeatherEveningImpl
                sharedImageA.selectionId = pl
                createNotifyScene(WeaterToken(), sharedImageA, PushRecord.create(pl.id)).show(activity)
            }
        }

        // A missing id is recorded as 0, though pl being non-null here means pair.second has an
        // id.
        recordPushScreen(pair.second?.id ?: 0, false)
        return pair
    }

    override fun getPushType2(): PushType {
        return PushObject.WEATHER_EVENING
    }

    override fun onClick(activity: androidx.appcompat.app.AppCompatActivity, intent: Intent): Boolean {
        super.onClick(activity, intent)
        WeatherParticularsActivity.start(activity, "Push")
        return true
    }

}
