/*
 * Handler taking Any so one class can serve as both a click callback and a permission-result
 * callback. Mode 0 reports and shows a how-to dialog. Mode 1 advances at once if notifications are
 * already enabled, and otherwise reports and requests the permission. Any other mode treats its
 * argument as the grant result.
 */
package app.init

import app.prefs.AppPrefs
import com.draratia.report.EventReport
import com.draratia.ui.dialog.permission.NotifyOpenOperationDialog
import com.draratia.ui.fragment.permission.PermNotifyFsiOnlyNotifyFragment
import com.draratia.ui.viewmodel.PermNotifyFsiViewModel
import notification.NotificationUtil

class NotifyOpenClick(
        val fragment: PermNotifyFsiOnlyNotifyFragment,
        val mode: Int
) : (Any) -> Unit {

    override fun invoke(p0: Any) {

        when (mode) {
            //如何开启
            0 -> {

                when ((fragment.viewModel as PermNotifyFsiViewModel).type) {
                    2 -> {
                        EventReport.reportEventWithPairs("OpenNotification_HowToOpen_Click", "From" to "Notification0FSI1")
                    }

                    4 -> {
                        EventReport.reportEventWithPairs("OpenNotification_HowToOpen_Click", "From" to "Notification0FSI0")
                    }
                }

                //通知权限操作提示弹窗
                NotifyOpenOperationDialog((fragment.viewModel as PermNotifyFsiViewModel).type).showDialog(
                        fragment.parentFragmentManager
                )
            }

            //打开
            1 -> {

                val context = fragment.requireContext()
                // Checking first avoids asking for a permission already held; the early return
                // also skips the event report, and goNextAction gets false here but true after a
                // fresh grant.
                if (NotificationUtil.isNotificationEnabled(context)) {
                    //通知权限已开启，进入下一步。
                    fragment.goNextAction.invoke(false)
                    return
                }

                when ((fragment.viewModel as PermNotifyFsiViewModel).type) {
                    2 -> {
                        EventReport.reportEventWithPairs("OpenNotification_On_Click", "From" to "Notification0FSI1")
                    }

                    4 -> {
                        EventReport.reportEventWithPairs("OpenNotification_On_Click", "From" to "Notification0FSI0")
                    }
                }

                //触发权限请求
                fragment.requestPermission()
            }

            //权限请求结果
            else -> {

                // In this mode the argument must be a Boolean or the cast throws; a denial (false)
                // does nothing and leaves the user on this page.
                if (p0 as Boolean) {
                    // Type 4 goes on to the FSI step instead of advancing and, unlike the other
                    // branch, does not call disableGoToNotificationSetting.
                    if ((fragment.viewModel as PermNotifyFsiViewModel).type == 4) {
                        AppPrefs.allNotifyTypeMainSwitch = true
                        AppPrefs.disableEnterNewUserGuideNotify()
                        fragment.showFsiStep()
                    } else {
                        AppPrefs.allNotifyTypeMainSwitch = true
                        AppPrefs.disableEnterNewUserGuideNotify()
                        AppPrefs.disableGoToNotificationSetting()
                        fragment.goNextAction.invoke(true)
                    }
                }
            }
        }
    }
}
