/*
 * Runs the step-details screen's no-argument follow-ups by type: 0 confirms the reminder, 1 plays
 * the bell animation, and any other value, such as the 2 used after the back ad, finishes the
 * activity.
 */
package app.callback

import com.draratia.step.ui.StepDetailsActivity

// 按 type 执行步数详情页的无参回调
class StepDetailsTask(private val activity: StepDetailsActivity, private val type: Int) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                activity.onReminderSet()
            }
            1 -> {
                activity.mViewBind.lottieBell.setAnimation("bell.json")
                activity.mViewBind.lottieBell.playAnimation()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
