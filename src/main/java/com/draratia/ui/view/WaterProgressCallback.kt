/*
 * Opens the water finish screen after an ad is not shown or is closed, unless the daily goal is
 * met and the goal-complete dialog is shown.
 */
package com.draratia.ui.view

import com.bumptech.glide.AdShowCallback
import com.draratia.model.DateWaterInfo
import com.draratia.ui.activity.water.WaterFinishActivity
import app.prefs.AppPrefs

class WaterProgressCallback(private val waterInfo: DateWaterInfo, private val waterView: HomeWaterView) : AdShowCallback() {
    override fun onNotShown() {
        // The goal is cups times capacity, for example 8 × 250 = 2000. A total of 1500 starts the
        // activity at once, and the dialog is tried only when the total reaches the goal.
        if (waterInfo.total < AppPrefs.userWaterCups * AppPrefs.userWaterCapacity ||
            !HomeWaterView.tryShowTargetCompleteDialog(waterView, waterInfo.total)
        )
            WaterFinishActivity.Companion.start(waterView.context)
    }

    /**
     * completed is not used. The same check as in onNotShown decides whether the activity starts.
     */
    override fun onClosed(completed: Boolean) {
        if (waterInfo.total < AppPrefs.userWaterCups * AppPrefs.userWaterCapacity ||
            !HomeWaterView.tryShowTargetCompleteDialog(waterView, waterInfo.total)
        )
            WaterFinishActivity.Companion.start(waterView.context)
    }

}
