/*
 * Dispatches UI events of a water activity by mode, each mode mapping to one action. These include
 * opening the science, settings or record screens, refreshing data after a time change, binding
 * insight data and starting the drinking flow. The argument p is read only by modes 1 and 2, which
 * cast it to the type they expect. Any mode outside 0 to 7 runs the drinking flow, which may show
 * a capacity reminder dialog before handing off to WaterActivityTask mode 1.
 */
package app.ui.callback

import app.providers.VoidCallback
import app.storage.MmkvHolder
import app.events.ActivityNavigator
import app.events.TimeChangedEvent
import app.prefs.AppPrefs
import com.draratia.report.EventReport
import com.draratia.ui.activity.science.ScienceActivity
import com.draratia.ui.activity.water.BaseWaterActivity
import com.draratia.ui.activity.water.WaterRecordActivity
import com.draratia.ui.activity.water.WaterSetActivity
import com.draratia.ui.dialog.WaterPushTimeDialog
import com.draratia.ui.dialog.water.WaterSetCapacityRemindDialog
import com.draratia.ui.viewmodel.InsightData
import com.draratia.ui.viewmodel.WaterViewModel
import notification.NotificationUtil

class WaterActivityHandler(
    val activity: BaseWaterActivity<*>,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (mode) {
            0 -> {
                ScienceActivity.start(activity)
            }

            1 -> {
                (p as TimeChangedEvent).also {
                    activity.onTimeChanged(it.hour)
                    (activity.viewModel() as WaterViewModel).loadInsight()
                    (activity.viewModel() as WaterViewModel).loadTodayRecord()
                }
            }

            2 -> {
                val insight = p as InsightData
                // Posting to the root view runs the update on the UI thread after the current
                // frame.
                activity.binding().root.post { activity.bindInsight(insight) }
            }

            3 -> {
                EventReport.reportEvent("Sum_WaterNoticeDialog_Open_Click")
                NotificationUtil.goToNotificationSetting(activity, null)
            }

            4 -> {
                activity.onBackPressed()
            }

            5 -> {
                ActivityNavigator.start(activity, WaterSetActivity::class)
            }

            6 -> {
                WaterPushTimeDialog(true) { VoidCallback(9).invoke() }.showDialog(
                    activity.supportFragmentManager
                )
            }

            7 -> {
                EventReport.reportEvent("Water_Date_Click")
                WaterRecordActivity.start(activity)
            }

            else -> {
                EventReport.reportEvent("Sum_WaterDrinking_Click")
                val drinkingTask = WaterActivityTask(activity, 1)
                var needDrinkingRemind = true

                // The first-time flag defaults to true and is cleared here, so the reminder shows
                // on the first drink click even when the no-reminder preference is set. Later
                // clicks skip it only when that preference is true.
                if (MmkvHolder.getBoolean("key_water_first_set_capacity", true)) {
                    MmkvHolder.putBoolean("key_water_first_set_capacity", false)
                    needDrinkingRemind = true
                } else if (AppPrefs.isWaterNoReminderSetCapacity()) {
                    needDrinkingRemind = false
                }
                if (!needDrinkingRemind) {
                    drinkingTask()
                } else {
                    // The dialog runs drinkingTask from its callback, so the drinking dialog opens
                    // only after this reminder hands control back.
                    val dialog = WaterSetCapacityRemindDialog { drinkingTask() }
                    dialog.show(activity.supportFragmentManager, "WaterSetCapacityRemindDialog")
                }
            }
        }
    }
}
