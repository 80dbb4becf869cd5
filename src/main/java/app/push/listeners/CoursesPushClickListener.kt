/*
 * Maps a click in CoursesPushActivity to one action: case 0 runs after the keyguard with needPush
 * true, and case 1 fades out and finishes. Every other case runs after the keyguard with needPush
 * false, and the clicked view is never read.
 */
package app.push.listeners

import android.view.View
import com.draratia.notification.activity.CoursesPushActivity

/**
 * CoursesPushActivity 内的点击 lambda；由 [case] 选择分支。
 */
class CoursesPushClickListener(
    val activity: CoursesPushActivity,
    val case: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (case) {
            0 -> {
                activity.runAfterKeyguard(needPush = true)
            }
            1 -> {
                activity.fadeOutAndFinish()
            }
            2 -> {
                activity.runAfterKeyguard(needPush = false)
            }
            else -> {
                activity.runAfterKeyguard(needPush = false)
            }
        }
    }
}
