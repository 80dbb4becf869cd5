/*
 * Reacts to a result value from the heart-rate record screen. Mode 0 takes a saved entity,
 * broadcasts a DateChangedEvent carrying its cid, then either runs a follow-up TaskRunnable at
 * once or first shows a one-time notification-permission guide whose click and dismiss handlers
 * both receive that task. Any other mode takes a Long, broadcasts it as a DateChangedEvent and
 * closes the activity.
 */
package app.heartrate

import app.dialog.callback.ClickActionLambda
import app.dispatch2.ActionRunner
import app.events.DateChangedEvent
import app.storage.MmkvHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.HeartRateEntity
import com.draratia.repository.HeartRateRepository
import com.draratia.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.draratia.ui.dialog.PermissionGuideDialog
import notification.NotificationUtil
import tasks.TaskRunnable

class RecordSaveCallback(
    val activity: HeartRateRecordDetailsActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                val newDateEntity = obj as HeartRateEntity?
                val event = DateChangedEvent(newDateEntity?.cid ?: 0L)
                val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                core.postEvent(event, DateChangedEvent::class.java.name)
                val runnable = TaskRunnable(18, newDateEntity, activity)
                if (HeartRateRepository.getHeartShowTime() != 0L && NotificationUtil.isNotificationEnabled(activity).not()
                    && !MmkvHolder.getBoolean("key_heart_rate_notify_guide", false, true)) {
                    // The flag is written before the dialog is shown, so the guide appears at most
                    // once even when it is dismissed without granting.
                    MmkvHolder.putBoolean("key_heart_rate_notify_guide", true, true)
                    val fragment: BaseBottomSheetDialogFragment = PermissionGuideDialog(
                        onClick = { ClickActionLambda(6, activity, runnable).invoke(it) },
                        dismissCallback = { ActionRunner(runnable, 9).invoke() },
                        titleRes = R.string.FunSteps_AllowPermission,//允许权限
                        descRes = R.string.App_Remind_Rate_Desc,
                        permission = arrayListOf("android.permission.POST_NOTIFICATIONS"))
                    fragment.showDialog(activity.supportFragmentManager)
                } else {
                    // When any of the three conditions fails, the task runs right away with no
                    // dialog.
                    runnable.run()
                }
            }
            else -> {
                // obj must be a non-null Long here; null or any other type makes the cast throw
                // before the event is posted or the activity finishes.
                val event = DateChangedEvent(obj as Long)
                val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                core.postEvent(event, DateChangedEvent::class.java.name)
                activity.finish()
            }
        }
    }
}
