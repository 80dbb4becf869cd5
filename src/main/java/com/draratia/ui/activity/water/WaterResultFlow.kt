/*
 * Records one cup of the user's set capacity, reloads today's total, and then decides on the main
 * thread how to finish. The completion dialog is shown only when the total meets the daily target
 * and the dialog has not yet been shown today. Every other case shows an interstitial whose
 * callback calls finishWaterResult.
 */
package com.draratia.ui.activity.water

import app.prefs.AppPrefs
import app.storage.DateUtils
import app.storage.MmkvHolder
import com.draratia.ad.AdControl
import com.draratia.ui.dialog.WaterTargetCompleteDialog
import com.draratia.ui.viewmodel.WaterViewModel
import app.providers.VoidCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WaterResultFlow(
    private val activity: BaseWaterActivity<*>
) {
    suspend fun run() {
        (activity.viewModel as WaterViewModel).drinkACup(AppPrefs.userWaterCapacity)
        val todayValue = (activity.viewModel as WaterViewModel).loadTodayDrinkValue()
        withContext(Dispatchers.Main) {
            // The target is cups times capacity, e.g. 8 cups of 250 gives 2000, so a total of 2000
            // or more counts as met.
            val target = AppPrefs.userWaterCups * AppPrefs.userWaterCapacity
            if (todayValue >= target) {
                val currentDayDrinkComplete = MmkvHolder.getLong(
                    "WaterTargetCompleteDialog_Time",
                    false
                )
                // The completion dialog is shown at most once per day
                if (!DateUtils.isSameDay(System.currentTimeMillis(), currentDayDrinkComplete)) {
                    // The time is saved before the dialog is shown, so a second completion on the
                    // same day falls through to the interstitial branch.
                    MmkvHolder.putLong(
                        "WaterTargetCompleteDialog_Time",
                        System.currentTimeMillis(),
                        false
                    )
                    WaterTargetCompleteDialog(todayValue) { VoidCallback(10).invoke() }
                        .showDialog(activity.supportFragmentManager)
                } else {
                    // The target is met but the dialog was already shown today, so this branch
                    // takes the same interstitial path as a missed target.
                    AdControl.showInterstitial(
                        activity,
                        {
                            BaseWaterActivity.finishWaterResult(activity)
                        },
                        "Water_Drinking",
                        true
                    )
                }
            } else {
                AdControl.showInterstitial(
                    activity,
                    {
                        BaseWaterActivity.finishWaterResult(activity)
                    },
                    "Water_Drinking",
                    true
                )
            }
        }
    }
}
