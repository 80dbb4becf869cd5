/*
 * Handles the push-time dialog for blood pressure and heart rate reminders, with mode choosing the
 * action. Mode 0 turns the push off for the dialog's type. Mode 1 receives a Boolean and only
 * dismisses. Mode 2 turns the push on, stores the chosen week days and time, and then checks
 * whether notifications are allowed. If they are not, a permission guide dialog is shown, and the
 * follow-up ActionCallback runs through UiTaskAction once that guide is dismissed; if they are,
 * the callback runs at once.
 */
package app.dialog.callback

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.activity.ActivityTracker
import app.animation.ActionCallback
import app.storage.MmkvHolder
import collections.CollectionUtils as ListUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.business.pressure.PressureHelper
import com.draratia.model.Type
import com.draratia.repository.HeartRateRepository
import com.draratia.ui.dialog.MeasurePushTimeDialog
import com.draratia.ui.dialog.PermissionGuideDialog
import com.tencent.mmkv.MMKV
import notification.NotificationUtil
import ui.task.action.UiTaskAction

class MeasurePushTimeClickListener(val dialog: MeasurePushTimeDialog, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                it as View
                // Types other than Pressure and HeartRate change no setting, but the dialog is
                // still dismissed.
                when (dialog.type) {
                    Type.Pressure -> PressureHelper.setPushEnabled(false)
                    Type.HeartRate -> HeartRateRepository.setPushSwitch(false)
                    else -> {}
                }
                dialog.dismiss()
            }
            1 -> handleOnOffSwitch(it as Boolean)
            2 -> handleOnAllowPush(it as View)
            else -> {
                it as View
                dialog.dismiss()
            }
        }
    }

    private  fun handleOnOffSwitch(isChecked: Boolean) {
        dialog.dismiss()
    }

    private  fun handleOnAllowPush(it: View) {
        when (dialog.type) {
            Type.Pressure -> {
                // A failure to write the confirm flag is only printed, so the push settings below
                // are still applied.
                try {
                    MMKV.defaultMMKV().encode("pressure_push_confirm", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                PressureHelper.setPushEnabled(true)
                val selectedDays = dialog.selectedDays
                PressureHelper.pushWeekDays = selectedDays
                // Week days are kept both in the helper and in persistent storage under a
                // type-specific key; the heart rate branch does the same with its own key.
                MmkvHolder.putList("pressure_push_weekDays", selectedDays, true)
                PressureHelper.setPushTime(dialog.showTime)
            }

            Type.HeartRate -> {
                try {
                    MMKV.defaultMMKV().encode("heart_push_user_confirm", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                HeartRateRepository.setPushSwitch(true)
                val selectedDays = dialog.selectedDays
                HeartRateRepository.pushWeekDays = selectedDays
                MmkvHolder.putList("heart_push_weekDays", selectedDays, true)
                HeartRateRepository.setHeartPushTime(dialog.showTime)
            }

            else -> {}
        }
        val activity = ActivityTracker.getTopActivity()
        // Anything other than an AppCompatActivity on top ends the method here, after the settings
        // above have already been saved.
        val topActivity = if (activity is AppCompatActivity) activity else null

        if (topActivity != null) {
            val callback = ActionCallback(14, topActivity, dialog)
            if (!NotificationUtil.isNotificationEnabled(topActivity)) {
                // Pressure gets its own description text; every other type falls back to the heart
                // rate text.
                val descriptionRes = if (dialog.type == Type.Pressure) {
                    R.string.App_Remind_Pressure_Desc
                } else {
                    R.string.App_Remind_Rate_Desc
                }

                // lateinit lets the onClick lambda refer to guideDialog before it is assigned; the
                // lambda only reads it when clicked, which is after construction.
                lateinit var guideDialog: PermissionGuideDialog
                guideDialog = PermissionGuideDialog(
                    titleRes = R.string.FunSteps_AllowPermission,
                    descRes = descriptionRes,
                    iconRes = R.drawable.svg_notice,
                    permission = arrayListOf("android.permission.POST_NOTIFICATIONS"),
                    onClick = { PermissionGuideListener(topActivity, 0).invoke(guideDialog) },
                    dismissCallback = { UiTaskAction(callback, 26).invoke() }
                )
                guideDialog.showDialog(topActivity.supportFragmentManager)
            } else {
                callback.invoke()
            }
        }
    }
}
