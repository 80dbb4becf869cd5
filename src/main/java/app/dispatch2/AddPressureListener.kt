/*
 * Runs the callbacks of the blood-pressure add and edit screen: each instance carries an id, and
 * invoke runs the matching action on the activity, reading its currentEntity, originalEntity,
 * isEdit and viewModel. Ids 0 to 7 handle back, moving to the result screen, closing, notification
 * settings, back delegation, delete, reminder time and save. Any other id treats its argument as a
 * timestamp. Delete and save hand the work to the viewModel. Changes are broadcast as a
 * UiStateEvent through the application-scope EventBusCore.
 */
package app.dispatch2

import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.business.pressure.PressureHelper
import com.draratia.business.pressure.ui.AddPressureActivity
import com.draratia.model.Type
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.result.MeasureResultActivity
import com.draratia.ui.dialog.CommonTipDialog
import com.draratia.ui.dialog.MeasurePushTimeDialog
import com.draratia.ui.dialog.PermissionGuideDialog
import app.events.UiStateEvent
import app.callback.ActionRunnable
import notification.NotificationUtil
import app.storage.MmkvHolder
import collections.CollectionUtils as ListUtils

/** Callbacks of [AddPressureActivity]; [id] selects which one runs. */
class AddPressureListener(private val activity: AddPressureActivity, private val id: Int) : (Any?) -> Unit {
    /**
     * The id is fixed when the listener is built, so one instance always runs the same branch. p1
     * is read only by the fallback branch.
     */
    override fun invoke(p1: Any?) {
        with(activity) {
            when (id) {
                0 -> {
                    // Back pressed: leave directly when nothing changed, otherwise ask first.
                    val origin = originalEntity
                    if (origin != null) {
                        // The comparison is case-sensitive. A null currentEntity compares unequal,
                        // so it takes the dialog path. The return skips the dialog for an
                        // unchanged entry.
                        if (origin.content().equals(currentEntity?.content(), false)) {
                            AdControl.showInterstitial(activity, ActionRunnable(activity, 27), "BloodPressure_Back", true)
                            return
                        }
                    }
                    val title = Ktx.app.getString(R.string.App_EditeDialoge_Title)
                    val content = Ktx.app.getString(R.string.App_EditeDialoge_Content)
                    // Confirming leaves without saving, the same way as an unchanged entry.
                    val confirmAction: () -> Any? = { AdControl.showInterstitial(activity, ActionRunnable(activity, 27), "BloodPressure_Back", true) }
                    val confirmText = Ktx.app.getString(R.string.FunSteps_Confirm)
                    // Cancel has no action of its own, so nothing leaves or saves the page.
                    val closeAction: () -> Any? = { Unit }
                    val closeText = Ktx.app.getString(R.string.FunSteps_Cancel)
                    val dialog = CommonTipDialog(title, content, null)
                    dialog.onConfirmCallback = confirmAction
                    dialog.confirmText = confirmText
                    dialog.onCloseCallback = closeAction
                    dialog.closeText = closeText
                    dialog.show(supportFragmentManager, "")
                }
                1 -> {
                    val entity = currentEntity
                    if (entity != null) {
                        // The flag is true for a newly added entry and false for an edit, so
                        // listeners can tell the two apart.
                        val event = UiStateEvent(entity, !isEdit)
                        val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                        core.postEvent(event, UiStateEvent::class.java.name)
                    }
                    // The screen switches even when nothing was posted, and the activity finishes
                    // right after the result screen starts.
                    MeasureResultActivity.start(activity, currentEntity!!)
                    finish()
                }
                2 -> {
                    val entity = currentEntity
                    if (entity != null) {
                        // This branch always posts false, whatever isEdit holds, before finishing.
                        val event = UiStateEvent(entity, false)
                        val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                        core.postEvent(event, UiStateEvent::class.java.name)
                    }
                    finish()
                }
                3 -> {
                    NotificationUtil.goToNotificationSetting(activity, null)
                }
                4 -> {
                    // Sends the tap through the activity's own back-pressed callback, so it
                    // follows the same path as a system back press.
                    backPressedCallback.handleOnBackPressed()
                }
                5 -> {
                    EventReport.logEvent("BP_EditePage_Delete_Click")
                    val entity = currentEntity
                    if (entity != null) {
                        // The delete runs as the interstitial's callback. The click is logged
                        // before this check, so it is reported even when there is no entity.
                        AdControl.showInterstitial(activity, { viewModel.delete(entity) }, "BloodPressure_Delete", true)
                    }
                }
                6 -> {
                    val fragment: BaseBottomSheetDialogFragment = MeasurePushTimeDialog(Type.Pressure)
                    fragment.showDialog(supportFragmentManager)
                }
                7 -> {
                    val entity = currentEntity
                    if (entity != null) {
                        // The event is logged before validation, so rejected saves are reported
                        // too. The From parameter is empty when sourceType is null.
                        val isSave = if (isEdit) "BP_EditePage_Save_Click" else "BP_AddPage_Save_Click"
                        EventReport.logEventWithParams(isSave, "From" to (sourceType?.name ?: ""))
                        // For example, contract 80 with diastole 120 shows the toast and saves
                        // nothing. Contract 120 with diastole 80 saves, and equal values also
                        // save.
                        if (entity.contract < entity.diastole) {
                            ToastUtils.showLong(R.string.App_BloodPressure_Toast)
                        } else {
                            val saveAction = { viewModel.save(entity) }
                            // Offer the notification permission once when a reminder is set but notifications are off.
                            if (PressureHelper.getRemindTime() != 0L && !NotificationUtil.isNotificationEnabled(activity) &&
                                MmkvHolder.getBoolean("pressure_checkShowNoticeGuide", true)
                            ) {
                                // Tapping the guide reuses this class with id 3 to open
                                // notification settings. The save is passed as dismissCallback
                                // instead of running here.
                                val fragment: BaseBottomSheetDialogFragment = PermissionGuideDialog(
                                    onClick = { AddPressureListener(activity, 3).invoke(it) },
                                    dismissCallback = { saveAction() },
                                    titleRes = R.string.FunSteps_AllowPermission,
                                    descRes = R.string.App_Remind_Pressure_Desc,
                                    iconRes = R.drawable.svg_notice,
                                    permission = ListUtils.toArrayList(arrayOf("android.permission.POST_NOTIFICATIONS"))
                                )
                                fragment.showDialog(supportFragmentManager)
                                // Clearing the flag makes the third condition false, so later
                                // saves go straight to saveAction.
                                MmkvHolder.putBoolean("pressure_checkShowNoticeGuide", false, false)
                            } else {
                                saveAction.invoke()
                            }
                        }
                    }
                }
                else -> {
                    // Any id outside 0 to 7 needs a non-null Long here. The timestamp is stored
                    // only when currentEntity exists, but the edit event is logged either way.
                    val timestamp = p1 as Long
                    currentEntity?.addTimeStamp = timestamp
                    if (isEdit) {
                        EventReport.logEvent("BP_EditePage_SelectTime_Save_Click")
                    }
                }
            }
        }
    }
}
