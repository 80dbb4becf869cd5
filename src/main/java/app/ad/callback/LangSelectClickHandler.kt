/*
 * Click handler for the language selection screen: kind 0 finishes the screen, and any other kind
 * runs UiTaskAction with code 11 on it.
 */
package app.ad.callback

import com.draratia.ui.activity.LangSelectActivity
import ui.task.action.UiTaskAction

/** 语言选择页点击处理 */
class LangSelectClickHandler(
    private val activity: LangSelectActivity,
    private val kind: Int,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        when (kind) {
            0 -> activity.finish()
            else -> UiTaskAction(activity, 11).invoke()
        }
    }
}
