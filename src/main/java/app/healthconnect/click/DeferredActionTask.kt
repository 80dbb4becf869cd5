/*
 * Timer callback: mode 0 casts target to HealthConnectActivity and calls onTimerTick on the timer
 * thread; other modes do nothing.
 */
package app.healthconnect.click

import com.draratia.business.health.healthconnect.ui.HealthConnectActivity
import java.util.TimerTask

class DeferredActionTask(val target: Any, val mode: Int) : TimerTask() {

    override fun run() {
        when (mode) {
            0 -> HealthConnectActivity.onTimerTick(target as HealthConnectActivity)
        }
    }
}
