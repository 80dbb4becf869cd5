/*
 * Logs a bundle as an implicit app event, but only for the event name "gps" and only in processes
 * where a random sample drawn once at class load came out on.
 */
package analytics.gps

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.InternalAppEventsLogger
import kotlin.random.Random

class GpsEventLogger(context: Context) {
    private val logger = InternalAppEventsLogger(context)

    /**
     * 仅在采样开启且事件名与 gps 匹配时记录
     */
    fun logEvent(bundle: Bundle?, event: String?) {
        // The match is case-sensitive, and a null event never matches.
        if (enabled && event.equals("gps", false)) {
            logger.logEventImplicitly(event, bundle)
        }
    }

    companion object {
        // 本地采样：类加载时以万分之一的概率开启
        private val enabled = Random.nextDouble() <= 0.0001
    }
}
