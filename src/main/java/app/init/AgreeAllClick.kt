/*
 * Click handler that turns on the main notify switch in AppPrefs, disables the two guide prompts
 * and advances through the fragment's goNextAction, whatever the mode; mode only decides which
 * event name is reported.
 */
package app.init

import android.view.View
import app.prefs.AppPrefs
import com.draratia.report.EventReport
import com.draratia.ui.fragment.permission.PermNotifyFsiAgreeAllFragment

class AgreeAllClick(
        val fragment: PermNotifyFsiAgreeAllFragment,
        val mode: Int
) : (View) -> Unit {

    override fun invoke(p0: View) {

        //mode 0：开启；其他：跳过
        if (mode == 0) {
            AppPrefs.allNotifyTypeMainSwitch = true
            AppPrefs.disableEnterNewUserGuideNotify()
            AppPrefs.disableGoToNotificationSetting()
            fragment.goNextAction.invoke()
            EventReport.reportEventName("ImportantinPush_On_Click")
        } else {
            EventReport.reportEventName("ImportantinPush_Skip_Click")
            AppPrefs.allNotifyTypeMainSwitch = true
            AppPrefs.disableEnterNewUserGuideNotify()
            AppPrefs.disableGoToNotificationSetting()
            fragment.goNextAction.invoke()
        }
    }
}
