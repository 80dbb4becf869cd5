/*
 * Records whether push notices are allowed and then moves on to gender selection in every case.
 * Case 0 stores true without reading value, and other cases store value itself.
 */
package app.push.listeners

import app.prefs.AppPrefs
import com.frame.work.ext.util.LogUtil
import com.draratia.notification.activity.NoticeConfirmActivity

/**
 * NoticeConfirmActivity 内的回调 lambda；由 [case] 选择分支：0 为按钮点击，其他为开关状态变化。
 */
class NoticeConfirmListener(
    val activity: NoticeConfirmActivity,
    val case: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (case) {
            0 -> {
                AppPrefs.isNoticeCanPush = true
                activity.goToGenderSelect()
            }
            else -> {
                // A null or non-Boolean value throws here, before the preference or the navigation
                // changes.
                value as Boolean
                AppPrefs.isNoticeCanPush = value
                LogUtil.log(
                    7,
                    "canNotice == " + AppPrefs.isNoticeCanPush,
                    null,
                    false
                )
                activity.goToGenderSelect()
            }
        }
    }
}
