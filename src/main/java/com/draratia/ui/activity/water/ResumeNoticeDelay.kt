/*
 * After a one-second pause, this may show a notification permission guide the first time today's
 * drink total is seen as non-zero. Then, when the activity was opened from the WaterComplete
 * source, it closes the activity through finishWaterResult. The guide check runs in its own
 * coroutine on the activity's lifecycle scope, so the source check below does not wait for it.
 */
package com.draratia.ui.activity.water

import android.Manifest
import androidx.lifecycle.lifecycleScope
import app.storage.MmkvHolder
import app.ui.callback.WaterActivityHandler
import com.healthapplines.android.stepcounter.R
import com.draratia.report.EventReport
import com.draratia.ui.dialog.PermissionGuideDialog
import com.draratia.ui.viewmodel.WaterViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notification.NotificationUtil

class ResumeNoticeDelay(
    private val activity: BaseWaterActivity<*>
) {
    suspend fun run() {
        delay(1000)
        activity.lifecycleScope.launch {
            // Runs only while lastNoticeValue is 0 and today's total is non-zero. The assignment
            // at the end stores that non-zero total, so later calls skip this block unless
            // lastNoticeValue becomes 0 again.
            if (activity.lastNoticeValue == 0 && (activity.viewModel as WaterViewModel).todayDrinkValue != 0) {
                // The guide needs notifications to be off and the flag, which defaults to true, to
                // be uncleared.
                if (!NotificationUtil.isNotificationEnabled(activity) &&
                    MmkvHolder.getBoolean("water_checkShowNoticeGuide", true)
                ) {
                    EventReport.reportEventName("Sum_WaterNoticeDialog_Show")
                    PermissionGuideDialog(
                        { WaterActivityHandler(activity, 3).invoke(it) },
                        titleRes = R.string.FunSteps_AllowPermission,
                        descRes = R.string.App_Water_Permission,
                        permission = arrayListOf(Manifest.permission.POST_NOTIFICATIONS)
                    ).showDialog(activity.supportFragmentManager)
                    // Cleared as soon as the dialog is shown, whatever the user then picks, so the
                    // guide appears at most once.
                    MmkvHolder.putBoolean("water_checkShowNoticeGuide", false, false)
                }
                activity.lastNoticeValue = (activity.viewModel as WaterViewModel).todayDrinkValue
            }
        }
        // Checked right after the launch above, without waiting for the guide dialog.
        when (BaseWaterActivity.source) {
            BaseWaterActivity.Companion.Source.WaterComplete -> {
                BaseWaterActivity.finishWaterResult(activity)
            }

            else -> {}
        }
    }
}
