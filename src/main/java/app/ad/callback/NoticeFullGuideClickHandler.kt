/*
 * Click handler for the full-screen notice guide: kind 1 jumps to the splash screen, while kind 0
 * and any other kind start the intent built by IntentFactory.
 */
package app.ad.callback

import app.prefs.IntentFactory
import com.draratia.ui.activity.NoticeFullGuideActivity

/** 全屏通知引导页点击处理 */
class NoticeFullGuideClickHandler(
    private val activity: NoticeFullGuideActivity,
    private val kind: Int,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        when (kind) {
            0 -> activity.startActivity(IntentFactory.create(activity))
            1 -> activity.jumpToSplash()
            else -> activity.startActivity(IntentFactory.create(activity))
        }
    }
}
