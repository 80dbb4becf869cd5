/*
 * Waits 300 ms, then finishes the water result once the activity is resumed. cancel() then ends
 * that launched coroutine so it does not run again.
 */
package com.draratia.ui.activity.water

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class WaterCompletionDelay(
    private val activity: BaseWaterActivity<*>
) {
    suspend fun run() {
        delay(300)
        activity.lifecycleScope.launchWhenResumed {
            BaseWaterActivity.finishWaterResult(activity)
            cancel()
        }
    }
}
