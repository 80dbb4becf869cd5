/*
 * Shows the evening weather notification from the weather held in a shared reference, using the
 * entity's channel, and then reports a success event.
 */
package com.draratia.notification.push.impl

import com.frame.work.base.Ktx
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.network.news.entity.WeatherInfo
import com.draratia.notification.showNotificationDefaults
import com.draratia.report.EventReport
import kotlinx.coroutines.CoroutineScope
import app.notification.push.EveningWeatherNotification
import kotlin.jvm.internal.Ref

private class WeatherEveningLambda(
    private val weatherRef: Ref.ObjectRef<WeatherInfo?>,
    private val evening: WeatherEveningImpl,
    private val entity: PloyEntity?
) : suspend (CoroutineScope) -> EveningWeatherNotification {
    /**
     * A null weather or entity throws before anything is shown.
     */
    override suspend fun invoke(scope: CoroutineScope): EveningWeatherNotification {
        // weatherRef is read at invoke time, so whatever value the holder contains when the
        // coroutine runs is what gets shown.
        val notification = EveningWeatherNotification(
            Ktx.app,
            weatherRef.element!!
        )
        notification.showNotificationDefaults(
            PushObject.WEATHER_EVENING,
            true,
            evening.buildChannelId(entity!!, false),
            entity
        )
        // Reported only if showNotificationDefaults returns without throwing.
        EventReport.reportEventName("Push_Weather_Evening_Success")
        return notification
    }
}
