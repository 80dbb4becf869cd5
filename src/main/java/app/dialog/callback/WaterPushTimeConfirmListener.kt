/*
 * Handles the water reminder dialog, with mode choosing the action. Mode 0 switches the reminder
 * off, and mode 2 checks the chosen hours and switches it on; both copy the dialog's drink time
 * into WaterPushRepository and persist it. Mode 1 receives a Boolean and only dismisses. After
 * switching the reminder on, a notification check follows: a permission guide dialog is shown if
 * notifications are off, otherwise the ActionCallback runs at once.
 */
package app.dialog.callback

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import collections.CollectionUtils as ListUtils
import app.activity.ActivityTracker
import app.animation.ActionCallback
import app.storage.DateUtils
import app.storage.MmkvHolder
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.repository.WaterPushRepository
import com.draratia.ui.dialog.PermissionGuideDialog
import com.draratia.ui.dialog.WaterPushTimeDialog
import com.tencent.mmkv.MMKV
import notification.NotificationUtil
import time.TimeUtils
import ui.task.action.UiTaskAction

class WaterPushTimeConfirmListener(val dialog: WaterPushTimeDialog, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                it as View
                val drinkTime = dialog.drinkTime
                if (drinkTime != null) {
                    drinkTime.switch = false
                }
                // A null drink time on the dialog leaves the repository's current value in place,
                // and that value is what gets persisted.
                WaterPushRepository.drinkTime = dialog.drinkTime ?: WaterPushRepository.drinkTime
                MmkvHolder.putObject(WaterPushRepository.drinkTime, "key_water_drink_time", false)
                dialog.dismiss()
            }
            1 -> {
                it as Boolean
                dialog.dismiss()
            }
            2 -> {
                it as View
                val startDay = TimeUtils.now()
                // Both ends are placed on today's date using only their hour and minute, so the
                // check compares clock times alone.
                val startMillis = DateUtils.withHourMinute(
                    DateUtils.getHourOfDay(dialog.drinkTime!!.startTime),
                    DateUtils.getMinuteOfHour(dialog.drinkTime!!.startTime),
                    startDay
                )
                val endDay = TimeUtils.now()
                val endMillis = DateUtils.withHourMinute(
                    DateUtils.getHourOfDay(dialog.drinkTime!!.endTime),
                    DateUtils.getMinuteOfHour(dialog.drinkTime!!.endTime),
                    endDay
                )
                // Example: a start of 22:00 and an end of 08:00 give a later start, so the toast
                // is shown and the method returns with nothing saved and the dialog still open.
                // Equal times pass the check.
                val timeCheck = startMillis > endMillis
                if (timeCheck) {
                    ToastUtils.showLong(R.string.App_Time_Check)
                    return
                }
                handleConfirmCommon()
            }
            else -> {
                it as View
                dialog.dismiss()
            }
        }
    }

    private  fun handleConfirmCommon() {
        try {
            MMKV.defaultMMKV().encode("water_push_user_confirm", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Unlike mode 0, the switch is turned on here before the same store-and-persist steps.
        val drinkTime = dialog.drinkTime
        if (drinkTime != null) {
            drinkTime.switch = true
        }
        WaterPushRepository.drinkTime = dialog.drinkTime ?: WaterPushRepository.drinkTime
        MmkvHolder.putObject(WaterPushRepository.drinkTime, "key_water_drink_time", false)
        // Without an AppCompatActivity on top nothing more happens, although the settings have
        // already been saved.
        val activity = ActivityTracker.getTopActivity()
        val topActivity = if (activity is AppCompatActivity) activity else null

        if (topActivity != null) {
            val callback = ActionCallback(15, topActivity, dialog)
            if (!NotificationUtil.isNotificationEnabled(topActivity)) {
                // lateinit lets onClick refer to guideDialog before it is assigned; it is only
                // read when the guide is clicked.
                lateinit var guideDialog: PermissionGuideDialog
                guideDialog = PermissionGuideDialog(
                    titleRes = R.string.FunSteps_AllowPermission,
                    descRes = R.string.App_Water_Permission,
                    iconRes = R.drawable.svg_notice,
                    permission = arrayListOf("android.permission.POST_NOTIFICATIONS"),
                    onClick = { PermissionGuideListener(topActivity, 1).invoke(guideDialog) },
                    dismissCallback = { UiTaskAction(callback, 28).invoke() }
                )
                guideDialog.showDialog(topActivity.supportFragmentManager)
                try {
                    // Falls back to the default MMKV store when the holder has none; a write
                    // failure is printed and ignored.
                    val store = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    store.encode("pressure_checkShowNoticeGuide", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                callback.invoke()
            }
        }
    }
}
