package com.draratia.ui.activity.water

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs when the drinking dialog closes: kind 0 records the cup and, when the day's target is
 * reached, shows the completion (WaterResultFlow).
 */
class WaterResultAction(val activity: BaseWaterActivity<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.lifecycleScope.launch(Dispatchers.IO) { WaterResultFlow(activity).run() }
            else -> activity.lifecycleScope.launch { WaterCompletionDelay(activity).run() }
        }
    }
}
