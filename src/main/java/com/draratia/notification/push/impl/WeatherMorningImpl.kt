/*
 * Morning weather push processor: after the base selection approves an entity, it loads the
 * current weather and the forecast from the network and draws the forecast as a line chart into a
 * bitmap. It then shows the morning notification with that image. The steps run in a fixed order
 * across threads: build the chart view on the main thread, wait, draw it into a bitmap on the IO
 * dispatcher, then post the notification on the main thread. A click opens the weather details
 * screen.
 */
package com.draratia.notification.push.impl

import android.util.Log
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ViewGroup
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
import com.draratia.ui.activity.weather.widget.WeatherLineChartView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.notification.push.MorningWeatherNotification
import app.ui.utils.DensityUtils
import com.draratia.network.news.entity.WeatherInfo

/**
 * 天气推送 - 早起推送
 */
class WeatherMorningImpl : BasePush() {

    override suspend fun selectPushEntity(source: Source, time: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.selectPushEntity(source, time)
        if (!pair.first) {
            return pair
        }
        val pl = pair.second ?: return pair

        val repo: WeatherRepository = WeatherRepository()
        // Unlike the evening push, no cached weather is tried, so a null network result ends the
        // push as failed.
        val weather = repo.getCurWeatherFromNet()
        if (weather == null) {
            LogUtil.log(Log.ERROR, "weather null", "scpbOut_StepNotifyPush", false)
            EventReport.reportEventName("Push_Weather_Morning_Fail")
            return false to pl
        }

        val dataList = ArrayList<WeatherInfo>()
        val monthForcast = ArrayList<WeatherInfo>()
        // dataList is passed in empty here and is the list handed to the chart below.
        repo.getWeatherForcastFromNet(dataList, monthForcast)

        val view = withContext(Dispatchers.Main) {
            val vv = WeatherLineChartView(Ktx.appContext)
            // The view is 243 by 100 dp, the same size as the bitmap below, so the drawn chart
            // fills the whole bitmap.
            vv.layoutParams = ViewGroup.LayoutParams(
                DensityUtils.dp2px(243f), DensityUtils.dp2px(100f)
            )
            vv.setPoints(dataList)
            return@withContext vv
        }

        // 等待折线图布局完成
        delay(300)

        val bitmap = withContext(Dispatchers.IO) {
            val bmp = Bitmap.createBitmap(
                DensityUtils.dp2px(243f), DensityUtils.dp2px(100f), Bitmap.Config.ARGB_8888
            )
            val ca = Canvas(bmp)
            ca.drawColor(Color.WHITE)
            // The view is never attached to a window, so it has to be laid out by hand with its
            // stored size. Without this call it would have zero size and draw nothing.
            view.layout(0, 0, view.layoutParams.width, view.layoutParams.height)
            view.draw(ca)
            return@withContext bmp
        }

        withContext(Dispatchers.Main) {
            MorningWeatherNotification(Ktx.app, weather, bitmap)
                .showNotification(PushObject.WEATHER_MORNING, true, buildChannelId(pl, false), pl)
        }

        recordPushScreen(pair.second?.id ?: 0, false)
        return pair
    }

    override fun getPushType2(): PushType {
        return PushObject.WEATHER_MORNING
    }

    override fun onNotificationClick(activity: androidx.appcompat.app.AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)
        WeatherParticularsActivity.start(activity, "Push")
        return true
    }
}
